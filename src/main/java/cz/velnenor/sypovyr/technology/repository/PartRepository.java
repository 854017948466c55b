/*
 * Spring Data repository over the whole Part hierarchy; because the queries target the root
 * entity, they also return Assembly rows stored in the same table. Lookups by prototype match on
 * the prototype's partID string, and the Like methods expect caller-supplied wildcards.
 */
package cz.velnenor.sypovyr.technology.repository;

import cz.velnenor.sypovyr.technology.entity.Part;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface PartRepository extends CrudRepository<Part, Long> {
	
	public List<Part> findBySerialNumber(long serialNumber);
	public List<Part> findByPrototype_partIDEquals(String partId);
	public List<Part> findBySerialNumberAndPrototype_partIDEquals(long serialNumber, String partID);
	public List<Part> findByPrototype_nameCZLike(String namePart);
	public List<Part> findByPrototype_nameENLike(String namePart);
}
