/*
 * Spring Data repository for Employee with Long ids; method names derive the queries, and the
 * underscore in findByJobPosition_abrev walks from the employee's jobPosition to its abrev.
 */
package cz.velnenor.sypovyr.admin.repository;

import cz.velnenor.sypovyr.admin.entity.Employee;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface EmployeeRepository extends CrudRepository<Employee, Long> {
	
	List<Employee> findByLastName(String lastName);
	List<Employee> findByJobPosition_abrev(String abrev);

}
