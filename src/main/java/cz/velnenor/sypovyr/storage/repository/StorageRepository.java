/*
 * Spring Data derives both queries from their names; findByNameLike uses its argument as a raw
 * LIKE pattern, so callers supply any % wildcards.
 */
package cz.velnenor.sypovyr.storage.repository;

import cz.velnenor.sypovyr.storage.entity.Storage;
import cz.velnenor.sypovyr.util.StorageType;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface StorageRepository extends CrudRepository<Storage, Long> {
	List<Storage> findByNameLike(String name);
	List<Storage> findByType(StorageType storageType);
}
