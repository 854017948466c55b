/*
 * Serves UserAccount reads and writes by delegating each call to UserAccountRepository, adding
 * only null guards on the inputs it takes as objects. Searches cover the activity flag, username,
 * owner last name and role abbreviation. isUserNameTaken reuses the username lookup to turn it
 * into a yes-or-no answer.
 */
package cz.velnenor.sypovyr.admin.service;

import cz.velnenor.sypovyr.admin.entity.UserAccount;
import cz.velnenor.sypovyr.admin.repository.UserAccountRepository;

import java.util.Optional;

import org.springframework.stereotype.Service;

@Service
public class UserAccountService {
	
	private UserAccountRepository userAccountRepo;

	public UserAccountService(UserAccountRepository userAccountRepo) {
		super();
		this.userAccountRepo = userAccountRepo;
	}
	
	public Iterable<UserAccount> findAllAccounts(){
		return userAccountRepo.findAll();
	}
	
	public void createUserAccount(UserAccount userAccount) {
		userAccountRepo.save(userAccount);
	}

	public Optional<UserAccount> findUserAccountById(long id) {
		return userAccountRepo.findById(id);
		
	}
	
	public void deleteUserWithId(long id) {
		// Optional.get throws NoSuchElementException when no account has this id, so nothing is
		// deleted and the exception reaches the caller.
		UserAccount removedAccount = userAccountRepo.findById(id).get();
		userAccountRepo.delete(removedAccount);
	}
	
	/**
	 * Returns the entity that save hands back, or null when the argument is null.
	 */
	public UserAccount editUserAccount(UserAccount editedUserAccount) {
		UserAccount editedAccount = null;
		if (editedUserAccount!=null) {
			editedAccount = userAccountRepo.save(editedUserAccount);
		}
		return editedAccount;
	}
	
	/**
	 * Each call returns only one side of the active flag; findAllAccounts is the way to get both.
	 */
	public Iterable<UserAccount> findUserAccountByActivity(boolean value) {
		if (value) {
			return userAccountRepo.findByActiveTrue();
		}
		return userAccountRepo.findByActiveFalse();
	}
	
	public UserAccount findUserAccountByUsername(String username) {
		if (username!=null) {
			return userAccountRepo.findByUsername(username);
		}
		return null;
	}
	
	public Iterable<UserAccount> findUserAccountByOwnerLastname(String lastname){
		if (lastname!=null) {
			return userAccountRepo.findByAccountOwner_lastName(lastname);
		}
		return null;
	}
	
	public Iterable<UserAccount> findUserAccountByRoleAbrev (String roleAbrev){
		if (roleAbrev != null) {
			return userAccountRepo.findByRole_abrevIgnoreCase(roleAbrev);
		}
		return null;
	}

	/**
	 * Gives true when findByUsername finds an account and false when it returns null, and gives
	 * null for a null username.
	 */
	public Boolean isUserNameTaken(String username_exists) {
		if (username_exists!=null) {
			return userAccountRepo.findByUsername(username_exists)!=null? new Boolean(true) : new Boolean(false);
		}
		return null;
	}
	
}
