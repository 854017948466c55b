/*
 * Manages assembly templates through PrototypeAssemblyRepository, identified by their partID
 * string rather than the numeric key. Name search picks the Czech or English column from a
 * language code, and every method turns a null argument into a null result, or false for deletion.
 */
package cz.velnenor.sypovyr.technology.service;

import cz.velnenor.sypovyr.technology.entity.PrototypeAssembly;
import cz.velnenor.sypovyr.technology.repository.PrototypeAssemblyRepository;

import org.springframework.stereotype.Service;

@Service
public class PrototypeAssemblyService {
	
	private PrototypeAssemblyRepository prototypeAssemblyRepo;
	
	public PrototypeAssemblyService(PrototypeAssemblyRepository prototypeAssemblyRepo) {
		this.prototypeAssemblyRepo=prototypeAssemblyRepo;
	}
	
	public Iterable<PrototypeAssembly> findAll(){
		return this.prototypeAssemblyRepo.findAll();
	}
	
	/**
	 * A null template returns null; otherwise the saved entity is returned.
	 */
	public PrototypeAssembly createPrototypeAssembly(PrototypeAssembly prototypeAssembly) {
		if(prototypeAssembly!=null) {
			return this.prototypeAssemblyRepo.save(prototypeAssembly);
		}
		else {
			return null;
		}
	}

	/**
	 * Same save as creation; whether it inserts or updates depends on the entity's id.
	 */
	public PrototypeAssembly editPrototypeAssembly(PrototypeAssembly prototypeAssembly) {
		if(prototypeAssembly != null ) {
			return this.prototypeAssemblyRepo.save(prototypeAssembly);
		}
		else {
			return null;
		}
	}
	
	/**
	 * The code is matched ignoring case, so "CZ" searches nameCZ and "en" searches nameEN; any
	 * other code, or a null argument, returns null. The pattern is used as is, e.g. "%motor%".
	 */
	public Iterable<PrototypeAssembly> findAllWithNameLike(String languageCode, String nameLike) {
		if(languageCode != null && nameLike != null ) {
			if(languageCode.equalsIgnoreCase("cz")) {
				return this.prototypeAssemblyRepo.findByNameCZLike(nameLike);
			}
			else if(languageCode.equalsIgnoreCase("en")) {
				return this.prototypeAssemblyRepo.findByNameENLike(nameLike);
			}
		}
		return null;
	}
	
	/**
	 * The id is the template's partID; null comes back when it is null or unmatched.
	 */
	public PrototypeAssembly findPrototypeAssemblyById(String id) {
		if(id != null ) {
			return this.prototypeAssemblyRepo.findByPartIDEquals(id);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Returns false when the id is null or no template has that partID, and true only after delete
	 * is called.
	 */
	public Boolean deletePrototypeAssemblyById(String id) {
		if(id != null) {
			PrototypeAssembly removedAssembly = this.prototypeAssemblyRepo.findByPartIDEquals(id);
			if(removedAssembly != null) {
				this.prototypeAssemblyRepo.delete(removedAssembly);
				return new Boolean(true);
			}
		}
		return new Boolean(false);
	}
}
