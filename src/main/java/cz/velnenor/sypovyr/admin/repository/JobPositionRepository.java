/*
 * Spring Data repository for JobPosition whose single-result finders return null on no match and
 * throw when several rows match.
 */
package cz.velnenor.sypovyr.admin.repository;

import cz.velnenor.sypovyr.admin.entity.JobPosition;

import org.springframework.data.repository.CrudRepository;

public interface JobPositionRepository extends CrudRepository<JobPosition, Long> {
	
	JobPosition findByName(String name);
	JobPosition findByAbrev(String abrev);
	
	
}
