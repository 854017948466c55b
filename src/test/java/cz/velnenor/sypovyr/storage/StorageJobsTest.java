/*
 * Integration tests for the storage API: storages, storage items and storage documents. Each test
 * creates its own rows and then checks listing, lookup by id, update through a PUT whose body
 * carries the id, deletion that answers true, and the query-parameter filters. Helpers create an
 * operator employee through the admin API and post documents with a given direction, detail and
 * date.
 */
package cz.velnenor.sypovyr.storage;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cz.velnenor.sypovyr.JobTest;

import org.junit.Test;
import org.springframework.web.util.NestedServletException;

public class StorageJobsTest extends JobTest {

	private static final String STORAGES = "/api/storage/storage";
	private static final String ITEMS = "/api/storage/storageitem";
	private static final String DOCUMENTS = "/api/storage/storagedocument";

	@Test
	public void storages() throws Exception {
		// Storage POST returns the saved storage, so its generated id is read straight from the
		// response.
		String id = id(post(STORAGES, "{'name':'Main hall','type':'NORMAL'}"));
		post(STORAGES, "{'name':'Quarantine yard','type':'QUARANTINE'}");
		assertThat(read(get(STORAGES), "$[*].name"), hasItems("Main hall", "Quarantine yard"));
		assertEquals("Main hall", read(get(STORAGES + "/" + id), "$.name"));
		put(STORAGES, "{'id':" + id + ",'name':'Main store','type':'NORMAL'}");
		// The name parameter works as a LIKE pattern: %ain st% matches Main store.
		assertThat(read(get(STORAGES + "?name=%ain st%"), "$[*].name"), hasItem("Main store"));
		// Delete answers with the JSON boolean true once the row is removed.
		assertEquals("true", delete(STORAGES + "/" + id));
		assertThat(read(get(STORAGES), "$[*].name"), not(hasItem("Main store")));
	}

	@Test
	public void storageTypeIsReadInAnyCase() throws Exception {
		post(STORAGES, "{'name':'Typed','type':'QUARANTINE'}");
		// The type parameter is matched ignoring case: quarantine finds the QUARANTINE storage,
		// and Normal does not.
		assertThat(read(get(STORAGES + "?type=quarantine"), "$[*].name"), hasItem("Typed"));
		assertThat(read(get(STORAGES + "?type=Normal"), "$[*].name"), not(hasItem("Typed")));
	}

	@Test
	public void storageItems() throws Exception {
		String storage = id(post(STORAGES, "{'name':'Items','type':'NORMAL'}"));
		// The whole JSON of the saved prototype is put in as the part's prototype, not just its
		// id.
		String prototype = post("/api/technology/prototypeparts", "{'partID':'SI-1','nameCZ':'Hridel','nameEN':'Shaft'}");
		String part = id(post("/api/technology/parts", "{'serialNumber':7,'prototype':" + prototype + "}"));
		String id = id(post(ITEMS, "{'reserved':true,'storage':{'id':" + storage + "},'storedPart':{'id':" + part + "}}"));
		// Two items in one new storage point at the same part, so the storage filter counts
		// exactly 2.
		post(ITEMS, "{'reserved':false,'storage':{'id':" + storage + "},'storedPart':{'id':" + part + "}}");
		assertEquals(2, (int) read(get(ITEMS + "?storage_id=" + storage), "$.length()"));
		// The item nests its part and the part nests its prototype, so partID is reached in two
		// steps.
		assertEquals("SI-1", read(get(ITEMS + "/" + id), "$.storedPart.prototype.partID"));
		put(ITEMS, "{'id':" + id + ",'reserved':false,'storage':{'id':" + storage + "},'storedPart':{'id':" + part + "}}");
		// prototype_id filters by the prototype's partID text, not by its numeric id.
		assertThat(read(get(ITEMS + "?prototype_id=SI-1"), "$[*].reserved"), not(hasItem(true)));
		assertEquals("true", delete(ITEMS + "/" + id));
		// Of the two SI-1 items only the unreserved one remains. No other test uses SI-1, so the
		// count is exact.
		assertEquals(1, (int) read(get(ITEMS + "?prototype_id=SI-1"), "$.length()"));
	}

	@Test
	public void storageItemsByReservation() throws Exception {
		String storage = id(post(STORAGES, "{'name':'Reserved','type':'NORMAL'}"));
		// Items may be saved with no part.
		String reserved = id(post(ITEMS, "{'reserved':true,'storage':{'id':" + storage + "}}"));
		String free = id(post(ITEMS, "{'reserved':false,'storage':{'id':" + storage + "}}"));
		// id() gives text while JsonPath yields numbers, so Integer.valueOf is needed for the
		// match.
		assertThat(read(get(ITEMS + "?reserved=true"), "$[*].id"), hasItem(Integer.valueOf(reserved)));
		assertThat(read(get(ITEMS + "?reserved=true"), "$[*].id"), not(hasItem(Integer.valueOf(free))));
		assertThat(read(get(ITEMS + "?reserved=false"), "$[*].id"), hasItem(Integer.valueOf(free)));
	}

	private String operator(String lastName) throws Exception {
		// The operator has no job position. Its id is found by the last-name search, because
		// employee POST returns nothing.
		post("/api/admin/employees", "{'firstName':'Petr','lastName':'" + lastName + "'}");
		return read(get("/api/admin/employees/search?lastname=" + lastName), "$[0].id").toString();
	}

	/**
	 * Builds the body by concatenation, so no argument may contain a quote. The date is sent as
	 * yyyy-MM-dd text.
	 */
	private String document(String operator, String direction, String detail, String date) throws Exception {
		return post(DOCUMENTS, "{'direction':'" + direction + "','operationDetail':'" + detail + "','operator':{'id':" + operator
				+ "},'operationDate':'" + date + "'}");
	}

	@Test
	public void storageDocuments() throws Exception {
		String operator = operator("Skladnik");
		String id = id(document(operator, "STORE_IN", "SUPPLIER", "2025-03-01"));
		document(operator, "STORE_OUT", "CUSTOMER", "2025-03-02");
		assertThat(read(get(DOCUMENTS), "$[*].operator.lastName"), hasItem("Skladnik"));
		assertEquals("2025-03-01", read(get(DOCUMENTS + "/" + id), "$.operationDate"));
		put(DOCUMENTS, "{'id':" + id + ",'direction':'STORE_IN','operationDetail':'PRODUCTION','operator':{'id':" + operator + "}}");
		assertEquals("PRODUCTION", read(get(DOCUMENTS + "/" + id), "$.operationDetail"));
		// The operator is new, so exactly its two documents match.
		assertEquals(2, (int) read(get(DOCUMENTS + "?operator_id=" + operator), "$.length()"));
		// operator_lname takes a LIKE pattern: Sklad% matches Skladnik and counts both documents.
		assertEquals(2, (int) read(get(DOCUMENTS + "?operator_lname=Sklad%"), "$.length()"));
		assertEquals("true", delete(DOCUMENTS + "/" + id));
		assertEquals(1, (int) read(get(DOCUMENTS + "?operator_id=" + operator), "$.length()"));
	}

	@Test
	public void storageDocumentSearches() throws Exception {
		String operator = operator("Searched");
		String in = id(document(operator, "STORE_IN", "SUPPLIER", "2024-01-01"));
		String out = id(document(operator, "STORE_OUT", "CUSTOMER", "2024-12-31"));
		String late = id(document(operator, "STORE_OUT", "CUSTOMER", "2025-01-01"));
		// Direction is matched ignoring case, so store_out finds both STORE_OUT documents.
		String direction = get(DOCUMENTS + "?direction=store_out");
		assertThat(read(direction, "$[*].id"), hasItems(Integer.valueOf(out), Integer.valueOf(late)));
		assertThat(read(direction, "$[*].id"), not(hasItem(Integer.valueOf(in))));
		assertThat(read(get(DOCUMENTS + "?detail=SUPPLIER"), "$[*].id"), hasItem(Integer.valueOf(in)));
		// Both bounds are inclusive: documents dated exactly 2024-01-01 and 2024-12-31 are in, and
		// 2025-01-01 is out.
		String range = get(DOCUMENTS + "?date1=2024-01-01&date2=2024-12-31");
		assertThat(read(range, "$[*].id"), hasItems(Integer.valueOf(in), Integer.valueOf(out)));
		assertThat(read(range, "$[*].id"), not(hasItem(Integer.valueOf(late))));
		// An unknown direction name ends in IllegalArgumentException, wrapped by the servlet
		// layer.
		NestedServletException e = assertThrows(NestedServletException.class, () -> get(DOCUMENTS + "?direction=sideways"));
		assertTrue(e.getCause() instanceof IllegalArgumentException);
	}
}
