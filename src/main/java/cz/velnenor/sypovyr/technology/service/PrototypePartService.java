/*
 * Manages part templates through PrototypePartRepository, using the partID string as the lookup
 * key. Create and edit both save the entity, name search picks the Czech or English column from a
 * language code, and null input yields null, or false for deletion.
 */
package cz.velnenor.sypovyr.technology.service;

import cz.velnenor.sypovyr.technology.entity.PrototypePart;
import cz.velnenor.sypovyr.technology.repository.PrototypePartRepository;

import org.springframework.stereotype.Service;

@Service
public class PrototypePartService {
	
	private PrototypePartRepository prototypePartRepo;
	
	public PrototypePartService(PrototypePartRepository prototypePartRepo) {
		this.prototypePartRepo=prototypePartRepo;
	}
	
	public Iterable<PrototypePart> findAll(){
		return this.prototypePartRepo.findAll();
	}
	
	/**
	 * Returns null for a null template; otherwise the result of save, including any generated id.
	 */
	public PrototypePart createPrototypePart(PrototypePart prototypePart) {
		if(prototypePart!=null) {
			return this.prototypePartRepo.save(prototypePart);
		}
		else {
			return null;
		}
	}

	/**
	 * Identical to creation; the entity's id decides insert versus update.
	 */
	public PrototypePart editPrototypePart(PrototypePart prototypePart) {
		if(prototypePart != null ) {
			return this.prototypePartRepo.save(prototypePart);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Language code is compared ignoring case: "cz" uses nameCZ, "en" uses nameEN, and anything
	 * else returns null. Wildcards must be in nameLike, e.g. "%bolt%".
	 */
	public Iterable<PrototypePart> findAllWithNameLike(String languageCode, String nameLike) {
		if(languageCode != null && nameLike != null ) {
			if(languageCode.equalsIgnoreCase("cz")) {
				return this.prototypePartRepo.findByNameCZLike(nameLike);
			}
			else if(languageCode.equalsIgnoreCase("en")) {
				return this.prototypePartRepo.findByNameENLike(nameLike);
			}
		}
		return null;
	}
	
	/**
	 * Searches by partID; null input or no match returns null.
	 */
	public PrototypePart findPrototypePartById(String id) {
		if(id != null ) {
			return this.prototypePartRepo.findByPartIDEquals(id);
		}
		else {
			return null;
		}
	}
	
	/**
	 * False for a null id or no matching partID; true once the template is deleted.
	 */
	public Boolean deletePrototypePartById(String id) {
		if(id != null) {
			PrototypePart removedPart = this.prototypePartRepo.findByPartIDEquals(id);
			if(removedPart != null) {
				this.prototypePartRepo.delete(removedPart);
				return new Boolean(true);
			}
		}
		return new Boolean(false);
	}
}
