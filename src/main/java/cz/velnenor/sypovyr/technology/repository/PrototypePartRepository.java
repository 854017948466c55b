/*
 * Spring Data repository for part templates, keyed for lookups by partID string and searchable by
 * Czech or English name.
 */
package cz.velnenor.sypovyr.technology.repository;

import cz.velnenor.sypovyr.technology.entity.PrototypePart;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface PrototypePartRepository extends CrudRepository<PrototypePart, Long>{
	/**
	 * Single result: null when no template has this partID, an exception when more than one does.
	 */
	public PrototypePart findByPartIDEquals(String partId);
	public List<PrototypePart> findByNameCZLike(String name);
	public List<PrototypePart> findByNameENLike(String name);
}
