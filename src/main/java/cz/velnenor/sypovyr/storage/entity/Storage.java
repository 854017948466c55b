/*
 * JPA entity for a storage place: a generated id, a name and a StorageType, which the tests send
 * as NORMAL or QUARANTINE. Storage items point to it many-to-one, so one storage holds many items.
 */
package cz.velnenor.sypovyr.storage.entity;

import cz.velnenor.sypovyr.util.StorageType;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Storage {
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;
	private String name;
	private StorageType type;
	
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
	
	public StorageType getType() {
		return type;
	}
	
	public void setType(StorageType type) {
		this.type=type;
	}
}
