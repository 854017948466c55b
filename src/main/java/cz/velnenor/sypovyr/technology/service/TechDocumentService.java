/*
 * Handles tech documents for the controller through TechDocumentRepository, with create and edit
 * both ending in a save. Lookups cover the numeric id, the validity flag, the owning assembly's
 * partID or no assembly at all, and a name pattern. Null string arguments give null results.
 */
package cz.velnenor.sypovyr.technology.service;

import cz.velnenor.sypovyr.technology.entity.TechDocument;
import cz.velnenor.sypovyr.technology.repository.TechDocumentRepository;

import org.springframework.stereotype.Service;

@Service
public class TechDocumentService {
	
	private TechDocumentRepository techDocumentRepo;
	
	public TechDocumentService(TechDocumentRepository techDocumentRepo) {
		this.techDocumentRepo=techDocumentRepo;
	}
	
	public Iterable<TechDocument> findAllTechDocuments(){
		return this.techDocumentRepo.findAll();
	}
	
	/**
	 * Returns null for a null document; otherwise the saved entity with its generated id.
	 */
	public TechDocument createNewTechDocument(TechDocument techDocument) {
		if(techDocument != null) {
			return this.techDocumentRepo.save(techDocument);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Optional.get() throws NoSuchElementException when no document has this id.
	 */
	public TechDocument findTechDocumentById(long id) {
		return this.techDocumentRepo.findById(id).get();
	}
	
	public Boolean deleteTechDocument(long id) {
		// Reuses the id lookup, so an unknown id throws from there before delete.
		TechDocument docToBeRemoved = this.findTechDocumentById(id);
		if(docToBeRemoved == null) {
			return new Boolean(false);
		}
		else {
			this.techDocumentRepo.delete(docToBeRemoved);
			return new Boolean(true);
		}
	}

	/**
	 * Same save as creation; the id in the document decides which row changes.
	 */
	public TechDocument editTechDocument(TechDocument techDocument) {
		if(techDocument != null) {
			return this.techDocumentRepo.save(techDocument);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Maps the flag onto the two fixed-value queries, since the repository has no parameterised
	 * validity query.
	 */
	public Iterable<TechDocument> findTechDocumentByValidity(boolean valid) {
		if(valid) {
			return this.techDocumentRepo.findByValidTrue();
		}
		else {
			return this.techDocumentRepo.findByValidFalse();
		}
	}

	/**
	 * A null id returns null. The "none" check ignores case, so "NONE" also lists unbound
	 * documents, and any other value is matched against the assembly's partID.
	 */
	public Iterable<TechDocument> findTechDocumentByAssemblyId(String assemblyId) {
		if(assemblyId != null) {
			// "none" selects documents not bound to any assembly
			if(assemblyId.equalsIgnoreCase("none")) { 
				return this.techDocumentRepo.findByAssemblyIsNull();
			}
			else {
				return this.techDocumentRepo.findByAssembly_partID(assemblyId);
			}
		}
		return null;
	}
	
	/**
	 * A null pattern returns null; otherwise the pattern, wildcards included, goes to the Like
	 * query.
	 */
	public Iterable<TechDocument> findTechDocumentByNameLike(String nameLike) {
		if(nameLike != null) {
			return this.techDocumentRepo.findByNameLike(nameLike);
		}
		return null;
	}
}
