/*
 * Manages produced parts through PartRepository and writes their prototypes through
 * PrototypePartRepository. Creation saves the linked prototype before the part, while editing
 * saves the part alone, so a changed prototype is written only when a part is created. Prototype
 * lookups use the partID string, and a null id returns null without a query.
 */
package cz.velnenor.sypovyr.technology.service;

import cz.velnenor.sypovyr.technology.entity.Part;
import cz.velnenor.sypovyr.technology.repository.PartRepository;
import cz.velnenor.sypovyr.technology.repository.PrototypePartRepository;

import org.springframework.stereotype.Service;

@Service
public class PartService {
	private PartRepository partRepo;
	private PrototypePartRepository prototypePartRepo;
	
	public PartService(PartRepository partRepo, PrototypePartRepository prototypePartRepo) {
		this.partRepo=partRepo;
		this.prototypePartRepo=prototypePartRepo;
	}
	
	public Iterable<Part> findAll(){
		return this.partRepo.findAll();
	}
	
	/**
	 * The prototype is saved first because Part.prototype has no cascade; a null part returns
	 * null.
	 */
	public Part createPart(Part part) {
		if(part != null) {
			if(part.getPrototype() != null ) {
				this.prototypePartRepo.save(part.getPrototype());
			}
			return this.partRepo.save(part);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Unlike createPart, the attached prototype is not saved here.
	 */
	public Part editPart(Part part) {
		if(part != null) {
			return this.partRepo.save(part);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Optional.get() throws NoSuchElementException when the id has no row.
	 */
	public Part findPartById(long id) {
		return this.partRepo.findById(id).get();
	}
	
	public Boolean deletePart(long id) {
		// An unknown id throws from this lookup rather than reaching delete.
		Part removedPart = this.partRepo.findById(id).get();
		if(removedPart !=null ) {
			this.partRepo.delete(removedPart);
			return new Boolean(true);
		}
		else {
			return new Boolean(false);
		}
	}
	
	/**
	 * Runs over the whole hierarchy, so assemblies with this serial number are returned too.
	 */
	public Iterable<Part> findPartBySerialNumber(long serial){
		return this.partRepo.findBySerialNumber(serial);
	}
	
	public Iterable<Part> findPartByPrototypeId(String prototypeId){
		if(prototypeId != null) {
			return this.partRepo.findByPrototype_partIDEquals(prototypeId);
		}
		else {
			return null;
		}
	}

	/**
	 * Parameters are (prototypeId, serial); the repository call takes serial first.
	 */
	public Iterable<Part> findPartBySerialAndPrototypeId(String prototypeId, long serial){
		if(prototypeId != null ) {
			return this.partRepo.findBySerialNumberAndPrototype_partIDEquals(serial, prototypeId);
		}
		else {
			return null;
		}
	}
}
