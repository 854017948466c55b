/*
 * JPA entity for one stored item: a reserved flag, the storage that holds it and the part it
 * stores. Storage is many-to-one, so one storage has many items. Neither link cascades, so the
 * storage and the part are saved first and referenced by id.
 */
package cz.velnenor.sypovyr.storage.entity;

import cz.velnenor.sypovyr.technology.entity.Part;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;

@Entity
public class StorageItem {
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;
	/**
	 * A primitive boolean, so a body without reserved saves false.
	 */
	private boolean reserved;
	@ManyToOne
	private Storage storage;
	/**
	 * May be null: the reservation test saves items that have no part.
	 */
	@OneToOne
	private Part storedPart;
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id=id;
	}
	
	public boolean isReserved() {
		return reserved;
	}
	
	public void setReserved(boolean reserved) {
		this.reserved=reserved;
	}
	
	public Storage getStorage() {
		return storage;
	}
	
	public void setStorage(Storage storage) {
		this.storage=storage;
	}
	
	public Part getStoredPart() {
		return storedPart;
	}
	
	public void setStoredPart(Part storedPart) {
		this.storedPart=storedPart;
	}
}
