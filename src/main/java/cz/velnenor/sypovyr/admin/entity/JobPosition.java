/*
 * JPA entity for a job position, holding a generated id, a name and a short code in abrev.
 * Employees refer to it many-to-one, and the admin test reads the code back through an employee as
 * jobPosition.abrev.
 */
package cz.velnenor.sypovyr.admin.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class JobPosition {
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;
	private String name;
	private String abrev;
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id=id;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name=name;
	}
	
	public String getAbrev() {
		return abrev;
	}
	
	public void setAbrev(String abrev) {
		this.abrev=abrev;
	}
}
