/*
 * Exposes admin REST endpoints under /api/admin/useraccounts. Each handler passes its path
 * variable, query parameter or JSON body straight to UserAccountService and wraps the result for
 * Jackson to serialize. The five /search handlers share one path and are told apart only by which
 * query parameter the request carries. The controller keeps no state of its own beyond the
 * injected service.
 */
package cz.velnenor.sypovyr.admin.controller;

import cz.velnenor.sypovyr.admin.entity.UserAccount;
import cz.velnenor.sypovyr.admin.service.UserAccountService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@RestController
@RequestMapping("/api/admin/useraccounts")
public class UserAccountController {
	/**
	 * Filled by field injection after the no-argument constructor runs, so an instance built with
	 * new outside Spring has a null service and every handler would fail.
	 */
	@Autowired
    private UserAccountService userAccountService;
    
    public UserAccountController(){
    }
	
	/**
	 * Restricted to JSON output, so a request whose Accept header rules out JSON is answered 406
	 * without reaching the service.
	 */
	@GetMapping(produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    public HttpEntity<Iterable<UserAccount>> showAllUserAccounts() {
		return new HttpEntity<Iterable<UserAccount>>(userAccountService.findAllAccounts());
    }
	
	/**
	 * Returns void, so a successful create answers 200 with an empty body and the stored account
	 * is not echoed back.
	 */
	@PostMapping(consumes = MediaType.APPLICATION_JSON_VALUE)
    public void createUserAccount(@RequestBody UserAccount userAccount){
        userAccountService.createUserAccount(userAccount);
    }
    
    /**
     * Answers 404 Not Found when no account has this id.
     */
    @GetMapping("/{id}")
    public HttpEntity<UserAccount> findUserAccountById(@PathVariable long id) {
    	// The service returns an Optional, and orElseThrow turns its empty case into the exception
    	// that Spring maps to the response status.
    	return new HttpEntity<UserAccount>(userAccountService.findUserAccountById(id).orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND))); 
    	
    }
    
    @DeleteMapping("/{id}")
    public void deleteUserAccount(@PathVariable long id) {
        userAccountService.deleteUserWithId(id);
    }
    
    /**
     * Mapped to the collection path with no id, so the account to edit is known only from the JSON
     * body; the service's returned account becomes the response.
     */
    @PutMapping
    public UserAccount editUserAccount(@RequestBody UserAccount editedUserAccount) {
        return userAccountService.editUserAccount(editedUserAccount);
        
    }
    
    /**
     * Spring's boolean conversion reads values such as true or false, and a value it cannot
     * convert is rejected with 400 before the service is called.
     */
    @GetMapping(value = "/search", params = { "active" })
    public HttpEntity<Iterable<UserAccount>> findUserAccountByActivity(@RequestParam("active") boolean value) {
        return new HttpEntity<Iterable<UserAccount>>(userAccountService.findUserAccountByActivity(value));
    }
    
    @GetMapping(value = "/search", params = { "username" })
    public HttpEntity<UserAccount> findUserAccountByUsername(@RequestParam("username") String username) {
        return new HttpEntity<UserAccount>(userAccountService.findUserAccountByUsername(username));
    }
    
    @GetMapping(value = "/search", params = { "owner_lastname" })
    public HttpEntity<Iterable<UserAccount>> findUserAccountByOwnerLastname(@RequestParam("owner_lastname") String lastname) {
        return new HttpEntity<Iterable<UserAccount>>(userAccountService.findUserAccountByOwnerLastname(lastname));
    }
    
    @GetMapping(value = "/search", params = { "role_abrev" })
    public HttpEntity<Iterable<UserAccount>> findUserAccountByRoleAbrev(@RequestParam("role_abrev") String roleAbrev) {
        return new HttpEntity<Iterable<UserAccount>>(userAccountService.findUserAccountByRoleAbrev(roleAbrev));
    }
    
    /**
     * Answers with a bare JSON boolean taken from the service for the given name.
     */
    @GetMapping(value = "/search", params = { "username_exists" })
    public HttpEntity<Boolean> isUserNameTaken(@RequestParam("username_exists") String username_exists){
        return new HttpEntity<Boolean>(userAccountService.isUserNameTaken(username_exists));
    }
    
    
}
