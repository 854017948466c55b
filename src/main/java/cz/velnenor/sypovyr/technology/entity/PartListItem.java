package cz.velnenor.sypovyr.technology.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * One line of a prototype assembly's part list: which prototype part and how many of it.
 */
@Entity
public class PartListItem {
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;
	/**
	 * The owner's part list is left out of this item's JSON, which would otherwise loop.
	 */
	@ManyToOne
	@JsonIgnoreProperties("partList")
	private PrototypeAssembly owner;
	/**
	 * Any prototype part can be referenced. Because PrototypePart is polymorphic, this may also be
	 * a prototype assembly.
	 */
	@ManyToOne
	private PrototypePart part;
	/**
	 * The count of that part in the assembly. No range is set here.
	 */
	private int quantity;
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id=id;
	}
	
	public PrototypeAssembly getOwner() {
		return owner;
	}
	
	public void setOwner(PrototypeAssembly owner) {
		this.owner=owner;
	}
	
	public PrototypePart getPart() {
		return part;
	}
	
	public void setPart(PrototypePart part) {
		this.part=part;
	}
	
	public int getQuantity() {
		return quantity;
	}
	
	public void setQuantity(int quantity) {
		this.quantity=quantity;
	}
}
