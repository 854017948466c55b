/*
 * Spring Data repository for assembly templates, looked up by their partID string or by a Czech or
 * English name pattern.
 */
package cz.velnenor.sypovyr.technology.repository;

import cz.velnenor.sypovyr.technology.entity.PrototypeAssembly;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface PrototypeAssemblyRepository extends CrudRepository<PrototypeAssembly, Long> {
	/**
	 * Returns one entity, so it yields null when nothing matches and throws when several templates
	 * share the partID.
	 */
	public PrototypeAssembly findByPartIDEquals(String partId);
	public List<PrototypeAssembly> findByNameCZLike(String name);
	public List<PrototypeAssembly> findByNameENLike(String name);
}
