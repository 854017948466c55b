package cz.velnenor.sypovyr.technology.entity;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

/**
 * Prototype of a part. Subclasses share its table and are told apart by the "type" column, where
 * "P" marks a plain prototype part. JSON carries the same value in its "type" field, so a prototype
 * assembly held as a PrototypePart (the prototype of an Assembly) stays a PrototypeAssembly; a body
 * without it is read as the class asked for.
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, property="type")
@JsonSubTypes({@JsonSubTypes.Type(value=PrototypePart.class, name="P"), @JsonSubTypes.Type(value=PrototypeAssembly.class, name="A")})
@Entity
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="type")
@DiscriminatorValue("P")
public class PrototypePart {
	// A generated row id, kept apart from partID, the code the tests use in URLs.
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;
	// A business code. The tests find and delete single prototypes by this code rather than by id,
	// so each code is expected to belong to one row.
	private String partID;
	private String nameCZ;
	private String nameEN;
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id=id;
	}
	
	public String getPartID() {
		return partID;
	}
	
	public void setPartID(String partID) {
		this.partID=partID;
	}
	
	public String getNameCZ() {
		return nameCZ;
	}
	
	// The lang parameter in the tests chooses which of the two names a name search reads.
	public void setNameCZ(String name) {
		this.nameCZ=name;
	}
	
	public String getNameEN() {
		return nameEN;
	}
	
	public void setNameEN(String name) {
		this.nameEN=name;
	}
}
