/*
 * Spring Data repository giving CRUD over UserRole with Long ids, plus derived finders matching
 * its name and abrev properties.
 */
package cz.velnenor.sypovyr.admin.repository;

import cz.velnenor.sypovyr.admin.entity.JobPosition;
import cz.velnenor.sypovyr.admin.entity.UserRole;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface UserRoleRepository extends CrudRepository<UserRole, Long> {

	List<JobPosition> findByName(String name);
	List<JobPosition> findByAbrev(String abrev);
}
