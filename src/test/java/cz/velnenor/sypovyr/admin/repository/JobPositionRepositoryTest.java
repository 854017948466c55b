/*
 * Checks JobPositionRepository's single-result finders. Each test persists one position with a
 * name and abrev, flushes it, and looks it up by one of them. Both tests insert identical rows,
 * which works because @DataJpaTest rolls each test back, leaving at most one match per query.
 */
package cz.velnenor.sypovyr.admin.repository;

import cz.velnenor.sypovyr.admin.entity.JobPosition;

import org.assertj.core.api.Assertions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.boot.test.autoconfigure.orm.jpa.TestEntityManager;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@DataJpaTest
public class JobPositionRepositoryTest {
	
	@Autowired
	TestEntityManager testEntityMan ;
	@Autowired
	JobPositionRepository jobPositionRepo;
	
	@Test
	public void whenFindByName_ThenReturnOnePosTest(){
		
		JobPosition jpos = new JobPosition();
		jpos.setName("Administrator");
		jpos.setAbrev("ADMIN");
		testEntityMan.persist(jpos);
		testEntityMan.flush();
		
		// A missing row makes findByName return null, and the assertion then fails with a
		// NullPointerException.
		JobPosition job = jobPositionRepo.findByName("Administrator");
		Assertions.assertThat(job.getName()).isEqualTo(jpos.getName());
		
	}
	
	@Test
	public void whenFindByAbrev_ThenReturnOnePosTest(){
		
		JobPosition jpos = new JobPosition();
		jpos.setName("Administrator");
		jpos.setAbrev("ADMIN");
		testEntityMan.persist(jpos);
		testEntityMan.flush();
		
		JobPosition job = jobPositionRepo.findByAbrev("ADMIN");
		Assertions.assertThat(job.getAbrev()).isEqualTo(jpos.getAbrev());
		
	}

}
