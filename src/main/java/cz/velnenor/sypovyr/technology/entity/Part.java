/*
 * Root of the part hierarchy: every Part and subclass such as Assembly is stored in the single
 * table "parts", with the "type" column holding "P" for plain parts. Each row has a generated key,
 * a serial number and an optional link to the PrototypePart it was made from.
 */
package cz.velnenor.sypovyr.technology.entity;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="type")
@DiscriminatorValue("P")
@Table(name="parts")
public class Part {
	/**
	 * Generated by the persistence provider on first save; a zero id is treated as a new row.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;
	/**
	 * Not unique on its own; repositories combine it with the prototype's partID to narrow a
	 * lookup.
	 */
	private long serialNumber;
	/**
	 * Stored as the prototype_id foreign key with no cascade, so the services save the prototype
	 * before the part.
	 */
	@ManyToOne
	@JoinColumn(name="prototype_id")
	private PrototypePart prototype;
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id=id;
	}
	
	public long getSerialNumber() {
		return serialNumber;
	}
	
	public void setSerialNumber(long number){
		this.serialNumber=number;
	}
	
	public PrototypePart getPrototype() {
		return prototype;
	}
	
	public void setPrototype(PrototypePart prototype) {
		this.prototype=prototype;
	}
}
