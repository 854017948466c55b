/*
 * Read-only access to UserRole entities through UserRoleRepository: all roles, or one role by id
 * wrapped in an Optional that is empty when no role has that id.
 */
package cz.velnenor.sypovyr.admin.service;

import cz.velnenor.sypovyr.admin.entity.UserRole;
import cz.velnenor.sypovyr.admin.repository.UserRoleRepository;

import java.util.Optional;

import org.springframework.stereotype.Service;

@Service
public class UserRoleService {

	UserRoleRepository userRoleRepo;

	public UserRoleService(UserRoleRepository userRoleRepo) {
		super();
		this.userRoleRepo = userRoleRepo;
	}

	public Iterable<UserRole> getAllUserRoles() {
		return userRoleRepo.findAll();
	}

	public Optional<UserRole> getUserRoleWithID(long id) {
		return userRoleRepo.findById(id);
	}

}
