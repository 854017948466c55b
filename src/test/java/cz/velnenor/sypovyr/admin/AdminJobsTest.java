/*
 * Integration tests for the admin API: employees, user accounts and user roles. Each test creates
 * employees through createEmployee and then chains create, read, update, delete and search calls,
 * taking ids from one response and using them in the next. Accounts refer to role ids 1 and 2, and
 * the roles test expects ADMIN and USER, so those roles must already be in the database.
 */
package cz.velnenor.sypovyr.admin;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.Assert.assertEquals;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertThrows;

import cz.velnenor.sypovyr.JobTest;

import org.junit.Test;
import org.springframework.web.util.NestedServletException;

public class AdminJobsTest extends JobTest {

	private static final String EMPLOYEES = "/api/admin/employees";
	private static final String ACCOUNTS = "/api/admin/useraccounts";

	/**
	 * Employee POST returns no body, so the new id is fetched back through the last-name search,
	 * taking the first match.
	 */
	private String createEmployee(String lastName) throws Exception {
		// The job position carries no id, so it is created along with the employee.
		post(EMPLOYEES, "{'firstName':'Jan','lastName':'" + lastName + "','jobPosition':{'name':'Storekeeper','abrev':'STK'}}");
		return read(get(EMPLOYEES + "/search?lastname=" + lastName), "$[0].id").toString();
	}

	@Test
	public void employees() throws Exception {
		String id = createEmployee("Novak");
		createEmployee("Svoboda");
		assertThat(read(get(EMPLOYEES), "$[*].lastName"), hasItem("Svoboda"));
		// Shows that the nested position was stored and is returned with the employee.
		assertEquals("STK", read(get(EMPLOYEES + "/" + id), "$.jobPosition.abrev"));
		// Renames Novak to Novotny. The search by the new name then confirms that the same row
		// changed.
		put(EMPLOYEES + "/" + id, "{'id':" + id + ",'firstName':'Jan','lastName':'Novotny'}");
		assertEquals("Jan", read(get(EMPLOYEES + "/search?lastname=Novotny"), "$[0].firstName"));
		delete(EMPLOYEES + "/" + id);
		assertThat(read(get(EMPLOYEES), "$[*].lastName"), not(hasItem("Novotny")));
	}

	@Test
	public void updateOfUnknownEmployeeFails() {
		// Id 987654 is taken to be unused. The service's failure comes out as
		// NestedServletException rather than as an error status.
		assertThrows(NestedServletException.class, () -> put(EMPLOYEES + "/987654", "{'id':987654,'lastName':'Nobody'}"));
	}

	@Test
	public void userAccounts() throws Exception {
		String owner = createEmployee("Dvorak");
		// Two accounts on one owner, with different roles and active flags, so the filters below
		// can tell them apart.
		post(ACCOUNTS, "{'username':'edvorak','active':true,'role':{'id':1},'accountOwner':{'id':" + owner + "}}");
		post(ACCOUNTS, "{'username':'edvorak2','active':false,'role':{'id':2},'accountOwner':{'id':" + owner + "}}");
		assertThat(read(get(ACCOUNTS), "$[*].username"), hasItem("edvorak2"));
		// id() reads $.id, so a username search answers with a single object, not an array.
		String id = id(get(ACCOUNTS + "/search?username=edvorak"));
		assertEquals("Dvorak", read(get(ACCOUNTS + "/" + id), "$.accountOwner.lastName"));
		// Account PUT takes the id in the body and returns the saved account, whose active flag is
		// read straight from the response.
		assertEquals(false, read(put(ACCOUNTS, "{'id':" + id + ",'username':'edvorak','active':false,'role':{'id':1}}"), "$.active"));
		delete(ACCOUNTS + "/" + id);
		assertThat(read(get(ACCOUNTS + "/search?owner_lastname=Dvorak"), "$[*].username"), not(hasItem("edvorak")));
	}

	@Test
	public void userAccountSearches() throws Exception {
		String owner = createEmployee("Cerny");
		post(ACCOUNTS, "{'username':'pcerny','active':true,'role':{'id':1},'accountOwner':{'id':" + owner + "}}");
		post(ACCOUNTS, "{'username':'pcerny2','active':false,'role':{'id':2},'accountOwner':{'id':" + owner + "}}");
		assertThat(read(get(ACCOUNTS + "/search?active=true"), "$[*].username"), hasItem("pcerny"));
		assertThat(read(get(ACCOUNTS + "/search?active=false"), "$[*].username"), not(hasItem("pcerny")));
		assertThat(read(get(ACCOUNTS + "/search?owner_lastname=Cerny"), "$[*].username"), hasItem("pcerny2"));
		// role_abrev=admin finds the role 1 account, although the roles test lists the code as
		// ADMIN. The Admin query below leaves out the role 2 account.
		assertThat(read(get(ACCOUNTS + "/search?role_abrev=admin"), "$[*].username"), hasItem("pcerny"));
		assertThat(read(get(ACCOUNTS + "/search?role_abrev=Admin"), "$[*].username"), not(hasItem("pcerny2")));
		// username_exists answers with a bare JSON boolean, compared here as text.
		assertEquals("true", get(ACCOUNTS + "/search?username_exists=pcerny"));
		assertEquals("false", get(ACCOUNTS + "/search?username_exists=nobody"));
	}

	@Test
	public void userRoles() throws Exception {
		assertThat(read(get("/api/admin/userroles"), "$[*].abrev"), hasItem("ADMIN"));
		assertEquals("USER", read(get("/api/admin/userroles/2"), "$.abrev"));
	}
}
