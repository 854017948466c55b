package cz.velnenor.sypovyr.technology.repository;

import cz.velnenor.sypovyr.technology.entity.TechDocument;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

/**
 * Spring Data repository for tech documents, queried by owning assembly's partID, a name pattern,
 * the validity flag, or the absence of any assembly.
 */
public interface TechDocumentRepository extends CrudRepository<TechDocument, Long> {
	
	public List<TechDocument> findByAssembly_partID(String assemblyId);
	public List<TechDocument> findByNameLike(String namePart);
	/**
	 * The True and False keywords fix the value in the query, so neither method takes a parameter.
	 */
	public List<TechDocument> findByValidTrue();
	public List<TechDocument> findByValidFalse();
	public List<TechDocument> findByAssemblyIsNull();
}
