/*
 * Read-only admin endpoints under /api/admin/userroles that list every role or fetch one by id,
 * delegating both to UserRoleService.
 */
package cz.velnenor.sypovyr.admin.controller;

import cz.velnenor.sypovyr.admin.entity.UserRole;
import cz.velnenor.sypovyr.admin.service.UserRoleService;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/admin/userroles")
public class UserRoleController {

	/**
	 * Package-private and field-injected, so it is null until Spring wires the controller.
	 */
	@Autowired
	UserRoleService userRoleService;

	public UserRoleController() {
	}

	@GetMapping(produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<Iterable<UserRole>> getAllRoles() {
		return new HttpEntity<Iterable<UserRole>>(userRoleService.getAllUserRoles());
	}

	@GetMapping("/{id}")
	public HttpEntity<Optional<UserRole>> getUserRoleWithID(@PathVariable long id) {
		// The Optional is handed through as the body instead of being turned into 404, unlike the
		// account lookup by id.
		return new HttpEntity<Optional<UserRole>>(userRoleService.getUserRoleWithID(id));
	}
}
