/*
 * JPA entity for an employee: a generated numeric id, first and last name, and an optional
 * many-to-one link to a JobPosition, so one position row can serve many employees. User accounts
 * point to it as their owner, and storage documents point to it as their operator.
 */
package cz.velnenor.sypovyr.admin.entity;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Employee {
	/**
	 * A long id stays 0 until the provider fills it from the generator when the employee is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;
	private String firstName;
	private String lastName;
	/**
	 * A new position given with the employee is saved with it.
	 */
	@ManyToOne(cascade= {CascadeType.PERSIST, CascadeType.MERGE})
	private JobPosition jobPosition;
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id=id;
	}
	
	public String getFirstName() {
		return firstName;
	}
	
	public void setFirstName(String firstName) {
		this.firstName=firstName;
	}
	
	public String getLastName() {
		return lastName;
	}
	
	public void setLastName(String lastName) {
		this.lastName=lastName;
	}
	
	public JobPosition getJobPosition() {
		return jobPosition;
	}
	
	public void setJobPosition(JobPosition jobPosition) {
		this.jobPosition=jobPosition;
	}
}
