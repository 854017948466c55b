/*
 * Checks EmployeeRepository's derived finders against a JPA-only test context. Each test persists
 * an employee through TestEntityManager, flushes, then queries through the repository and checks
 * the returned row. @DataJpaTest rolls back each test's transaction, so rows from one test are not
 * seen by the other.
 */
package cz.velnenor.sypovyr.admin.repository;

import cz.velnenor.sypovyr.admin.entity.Employee;
import cz.velnenor.sypovyr.admin.entity.JobPosition;

import java.util.List;

import org.assertj.core.api.Assertions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.boot.test.autoconfigure.orm.jpa.TestEntityManager;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@DataJpaTest
public class EmployeeRepositoryTest {
	
	@Autowired
	EmployeeRepository employeeRepo;
	@Autowired
	TestEntityManager testEntityMan;
	
	@Test
	public void whenFindByLastName_ThenReturnEmployees(){
		 
		Employee employee1 = new Employee();
		employee1.setFirstName("John");
		employee1.setLastName("Doe");
		testEntityMan.persist(employee1);
		// Flushing writes the pending insert before the repository query runs.
		testEntityMan.flush();
		
		List<Employee> foundEmployees = employeeRepo.findByLastName("Doe");
		
		// An empty result makes get(0) throw, which fails the test.
		Employee oneEmployee = foundEmployees.get(0);
		
        Assertions.assertThat(oneEmployee.getLastName())
        	.isEqualTo(employee1.getLastName());
        Assertions.assertThat(oneEmployee.getLastName())
    		.isEqualTo("Doe");
        
	}
	
	@Test
	public void whenFindByJobPosition_ThenReturnEmployees(){
		
		Employee employee1 = new Employee();
		JobPosition jobPos = new JobPosition();
		jobPos.setAbrev("ADMIN");
		employee1.setFirstName("John");
		employee1.setLastName("Doe");
		employee1.setJobPosition(jobPos);
		testEntityMan.persist(employee1);
		testEntityMan.flush();
		
		// The query joins from employee to job position and filters on abrev.
		List<Employee> foundEmployees = employeeRepo.findByJobPosition_abrev("ADMIN");
		Employee oneEmployee = foundEmployees.get(0);
		Assertions.assertThat(oneEmployee.getJobPosition().getAbrev()).isEqualTo("ADMIN");
	}

}
