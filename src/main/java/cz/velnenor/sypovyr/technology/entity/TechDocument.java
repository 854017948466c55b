/*
 * JPA entity for a technical document with a name, a validity flag and a many-to-one link to a
 * PrototypeAssembly, so one assembly may carry many documents. The link has no cascade, so the
 * assembly is saved first and named by id, and the test reads its partID back through the
 * document.
 */
package cz.velnenor.sypovyr.technology.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * Technical document, bound to a prototype assembly or to none.
 */
@Entity
public class TechDocument {
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;
	private String name;
	/**
	 * A primitive boolean, so a body without valid saves false.
	 */
	private boolean valid;
	@ManyToOne
	private PrototypeAssembly assembly;
	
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
	
	public boolean isValid() {
		return valid;
	}
	
	public void setValid(boolean valid) {
		this.valid=valid;
	}
	
	public PrototypeAssembly getAssembly() {
		return assembly;
	}
	
	public void setAssembly(PrototypeAssembly assembly) {
		this.assembly=assembly;
	}
}
