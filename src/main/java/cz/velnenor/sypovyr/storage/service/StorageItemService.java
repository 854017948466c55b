/*
 * Thin service over the storage item repository: it saves, loads and deletes items and forwards
 * reservation, prototype and storage searches. A null item or prototype ID yields null instead of
 * a query.
 */
package cz.velnenor.sypovyr.storage.service;

import cz.velnenor.sypovyr.storage.entity.StorageItem;
import cz.velnenor.sypovyr.storage.repository.StorageItemRepository;

import org.springframework.stereotype.Service;

@Service
public class StorageItemService {

	private StorageItemRepository storageItemRepo;

	public StorageItemService(StorageItemRepository repository) {
		this.storageItemRepo = repository;
	}

	public Iterable<StorageItem> findAll() {
		return this.storageItemRepo.findAll();
	}
	
	public StorageItem createStorageItem(StorageItem item) {
		if (item != null) {
			return this.storageItemRepo.save(item);
		}
		return null;
	}
	
	/**
	 * Shares create's save call, which updates when the item already has a persisted id.
	 */
	public StorageItem editStorageItem(StorageItem item) {
		return this.createStorageItem(item);
	}
	
	/**
	 * Optional.get throws NoSuchElementException for an unknown id.
	 */
	public StorageItem findStorageItemById(long id) {
		return this.storageItemRepo.findById(id).get();
	}
	
	public Boolean deleteStorageItemById(long id ) {
		StorageItem deletedItem = this.storageItemRepo.findById(id).get();
		if (deletedItem != null) {
			this.storageItemRepo.delete(deletedItem);
			return new Boolean(true);
		} return new Boolean(false);
	}
	
	/**
	 * The flag picks one of two derived queries: true returns reserved items, false returns free
	 * ones.
	 */
	public Iterable<StorageItem> findReservedItems(boolean reserved) {
		if (reserved) {
			return this.storageItemRepo.findByReservedTrue();
		} else {
			return this.storageItemRepo.findByReservedFalse();
		}
	}
	
	public Iterable<StorageItem> findByPrototypeId(String prototypeId) {
		if (prototypeId != null) {
			return this.storageItemRepo.findByStoredPart_prototype_partIDEquals(prototypeId);
		}
		return null;
	}
	
	public Iterable<StorageItem> findByStorageId(long storageId) {
		return this.storageItemRepo.findByStorage_id(storageId);
	}
}
