/*
 * Declares Spring Data queries, each derived from its method name, that select stored items by
 * reservation flag, by owning storage or by the part ID of the stored part's prototype.
 */
package cz.velnenor.sypovyr.storage.repository;

import cz.velnenor.sypovyr.storage.entity.StorageItem;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface StorageItemRepository extends CrudRepository<StorageItem, Long> {
	List<StorageItem> findByReservedTrue();
	List<StorageItem> findByReservedFalse();
	List<StorageItem> findByStorage_id(Long storageId);
	List<StorageItem> findByStoredPart_prototype_partIDEquals(String prototypeID);
	List<StorageItem> findByReservedFalseAndStoredPart_prototype_partID(String prototypeID);
}
