/*
 * Spring Data repository for UserAccount; findByUsername returns one account or null,
 * findByRole_abrevIgnoreCase compares the role's abrev without regard to case, and the two Active
 * finders take no argument.
 */
package cz.velnenor.sypovyr.admin.repository;

import cz.velnenor.sypovyr.admin.entity.UserAccount;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface UserAccountRepository extends CrudRepository<UserAccount, Long> {

	UserAccount findByUsername(String username);
	List<UserAccount> findByRole_abrevIgnoreCase(String abrev);
	List<UserAccount> findByActiveTrue();
	List<UserAccount> findByActiveFalse();
	List<UserAccount> findByAccountOwner_lastName(String lastName);
}
