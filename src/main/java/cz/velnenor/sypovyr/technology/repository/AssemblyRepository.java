/*
 * Spring Data repository for Assembly rows, with queries derived from method names. The underscore
 * walks into the linked prototype, so findByPrototype_partIDEquals matches on the prototype's
 * partID, and the Like methods pass the pattern unchanged, so callers include wildcards such as
 * "%valve%".
 */
package cz.velnenor.sypovyr.technology.repository;

import cz.velnenor.sypovyr.technology.entity.Assembly;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface AssemblyRepository extends CrudRepository<Assembly, Long> {
	public List<Assembly> findBySerialNumber(long serialNumber);
	public List<Assembly> findByPrototype_partIDEquals(String partId);
	public List<Assembly> findBySerialNumberAndPrototype_partIDEquals(long serialNumber, String partId);
	public List<Assembly> findByPrototype_nameCZLike(String namePart);
	public List<Assembly> findByPrototype_nameENLike(String namePart);
}
