/*
 * JPA entity for a login account: a username, an active flag, a role and the employee who owns it.
 * Neither link cascades, so a role or owner is not saved through the account; requests name them
 * by id, as in {'id':1}.
 */
package cz.velnenor.sypovyr.admin.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class UserAccount {
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;
	private String username;
	/**
	 * A primitive boolean, so a body without active leaves it false.
	 */
	private boolean active;
	@ManyToOne
	private UserRole role;
	@ManyToOne
	private Employee accountOwner;
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id=id;
	}
	
	public String getUsername() {
		return username;
	}
	
	public void setUsername(String username) {
		this.username=username;
	}
	
	public boolean isActive() {
		return active;
	}
	
	public void setActive(boolean active) {
		this.active=active;
	}
	
	public UserRole getRole() {
		return role;
	}
	
	public void setRole(UserRole role) {
		this.role=role;
	}
	
	public Employee getAccountOwner() {
		return accountOwner;
	}
	
	public void setAccountOwner(Employee accountOwner) {
		this.accountOwner=accountOwner;
	}
}
