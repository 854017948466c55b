/*
 * Service over the storage repository that saves, loads, deletes and searches storages by name
 * pattern or type; create and edit share one save call.
 */
package cz.velnenor.sypovyr.storage.service;

import cz.velnenor.sypovyr.storage.entity.Storage;
import cz.velnenor.sypovyr.storage.repository.StorageRepository;
import cz.velnenor.sypovyr.util.StorageType;

import org.springframework.stereotype.Service;

@Service
public class StorageService {
	
	private StorageRepository storageRepo;
	
	public StorageService(StorageRepository repository) {
		this.storageRepo = repository;
	}
	
	public Iterable<Storage> findAll() {
		return storageRepo.findAll();
	}

	public Storage createStorage(Storage storage) {
		if (storage != null) {
			return storageRepo.save(storage);
		}
		return null;
	}
	
	public Storage editStorage(Storage storage) {
		return this.createStorage(storage);
	}
	
	/**
	 * Optional.get throws NoSuchElementException if no storage has this id.
	 */
	public Storage findById(long id) {
		return storageRepo.findById(id).get();
	}
	
	public Boolean deleteStorage(long id) {
		Storage deletedStorage = storageRepo.findById(id).get();
		if (deletedStorage != null) {
			storageRepo.delete(deletedStorage);
			return new Boolean(true);
		}
		return new Boolean(false);
	}

	public Iterable<Storage> findStorageByName(String name) {
		// The name is passed on unchecked as a LIKE pattern, with any wildcards supplied by the
		// caller.
		return storageRepo.findByNameLike(name);
	}
	
	public Iterable<Storage> findStorageByType(String type) {
		if (type != null) {
			// The type is upper-cased before valueOf, so case does not matter; an unknown type
			// name throws IllegalArgumentException.
			return storageRepo.findByType(StorageType.valueOf(type.toUpperCase()));
		}
		return null;
	}
}
