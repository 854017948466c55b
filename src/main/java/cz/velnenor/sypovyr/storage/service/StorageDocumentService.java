/*
 * Wraps the storage document repository to save, load, delete and search documents, turning string
 * filters into enum constants before querying. A null argument to create or to the string and date
 * searches returns null without touching the repository.
 */
package cz.velnenor.sypovyr.storage.service;

import cz.velnenor.sypovyr.storage.entity.StorageDocument;
import cz.velnenor.sypovyr.storage.repository.StorageDocumentRepository;
import cz.velnenor.sypovyr.util.StorageDocumentDirection;
import cz.velnenor.sypovyr.util.StorageOperationDetail;

import java.sql.Date;

import org.springframework.stereotype.Service;

@Service
public class StorageDocumentService {

	private StorageDocumentRepository storageDocumentRepo;
	
	public StorageDocumentService(StorageDocumentRepository repository) {
		this.storageDocumentRepo	 = repository;
	}

	public Iterable<StorageDocument> findAll() {
		return this.storageDocumentRepo.findAll();
	}
	
	public StorageDocument createStorageDocument(StorageDocument document) {
		if (document != null) {
			return this.storageDocumentRepo.save(document);
		}
		
		return null;
	}
	
	/**
	 * Edit shares create's save call; CrudRepository.save merges when the entity carries an
	 * existing id and inserts otherwise.
	 */
	public StorageDocument editStorageDocument(StorageDocument document) {
		return this.createStorageDocument(document);
	}
	
	/**
	 * Optional.get throws NoSuchElementException when no document has this id.
	 */
	public StorageDocument findStorageDocumentById(long id) {
		return	storageDocumentRepo.findById(id).get();
	}
	
	public Boolean deleteStorageDocument(long id) {
		StorageDocument deletedDocument = storageDocumentRepo.findById(id).get();
		if (deletedDocument != null) {
			storageDocumentRepo.delete(deletedDocument);
			return new Boolean(true);
		} else {
			return new Boolean(false);
		}
		
	}
	
	public Iterable<StorageDocument> findDocumentsByDirection(String direction) {
		if (direction != null) {
			// The input is upper-cased before valueOf, so lower-case names resolve; text that
			// matches no constant throws IllegalArgumentException.
			return storageDocumentRepo.findByDirection(StorageDocumentDirection.valueOf(direction.toUpperCase()));
		}
		
		return null;
	}
	
	public Iterable<StorageDocument> findDocumentsByDetail(String detail) {
		if (detail != null) {
			// Unlike the direction filter, this text is not upper-cased, so it must spell the
			// constant exactly.
			return storageDocumentRepo.findByOperationDetail(StorageOperationDetail.valueOf(detail));
		}
		return null;
	}
	
	public Iterable<StorageDocument> findDocumentsByOperatorId(long operator) {
		return storageDocumentRepo.findByOperator_id(operator);
	}
	
	public Iterable<StorageDocument> findDocumentsByOperatorLname(String lname) {
		if (lname != null) {
			return storageDocumentRepo.findByOperator_lastNameLike(lname);
		}
		return null;
	}
	
	public Iterable<StorageDocument> findDocumentsBetweenDates(Date from, Date to) {
		if ((from != null) && (to != null)) {
			// Between is inclusive at both ends, so a document dated exactly on from or to is
			// returned.
			return storageDocumentRepo.findByOperationDateBetween(from, to);
		}
		return null;
	}
}
