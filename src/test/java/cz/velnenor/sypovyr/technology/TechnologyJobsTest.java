/*
 * Integration tests for the technology API: prototype parts and assemblies, part-list lines,
 * produced parts and assemblies, and technical documents. prototype() posts a prototype and
 * returns the saved JSON, which tests either reduce to an id or put whole into a part or assembly
 * body. Prototypes are looked up, deleted and filtered by their partID text. Part-list lines,
 * parts, assemblies and documents use numeric ids in paths. Name searches take a language and a
 * LIKE pattern.
 */
package cz.velnenor.sypovyr.technology;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.not;
import static org.junit.Assert.assertEquals;

import cz.velnenor.sypovyr.JobTest;

import org.junit.Test;

public class TechnologyJobsTest extends JobTest {

	private static final String PROTOTYPE_PARTS = "/api/technology/prototypeparts";
	private static final String PROTOTYPE_ASSEMBLIES = "/api/technology/prototypeassembly";
	private static final String PART_LIST = "/api/technology/partlistitem";
	private static final String PARTS = "/api/technology/parts";
	private static final String ASSEMBLIES = "/api/technology/assembly";
	private static final String DOCUMENTS = "/api/technology/techdocuments";

	/**
	 * Values are concatenated into the JSON, so none may contain a quote.
	 */
	private String prototype(String url, String partID, String nameCZ, String nameEN) throws Exception {
		return post(url, "{'partID':'" + partID + "','nameCZ':'" + nameCZ + "','nameEN':'" + nameEN + "'}");
	}

	@Test
	public void prototypeParts() throws Exception {
		// PUT takes the numeric id in the body, while lookup and delete paths below take the
		// partID.
		String id = id(prototype(PROTOTYPE_PARTS, "PP-10", "Sroub", "Screw"));
		prototype(PROTOTYPE_PARTS, "PP-11", "Matice", "Nut");
		assertThat(read(get(PROTOTYPE_PARTS), "$[*].partID"), hasItems("PP-10", "PP-11"));
		put(PROTOTYPE_PARTS, "{'id':" + id + ",'partID':'PP-10','nameCZ':'Vrut','nameEN':'Bolt'}");
		assertEquals("Vrut", read(get(PROTOTYPE_PARTS + "/PP-10"), "$.nameCZ"));
		assertEquals("true", delete(PROTOTYPE_PARTS + "/PP-10"));
		// Once the prototype is deleted, lookup answers 200 with an empty body rather than an
		// error.
		assertEquals("", get(PROTOTYPE_PARTS + "/PP-10"));
	}

	@Test
	public void nameSearchFollowsLanguage() throws Exception {
		prototype(PROTOTYPE_PARTS, "PP-20", "Pruzina", "Spring");
		// lang chooses the name column the pattern is matched against, and its code is read
		// ignoring case. With cz only nameCZ is searched, so Spr% misses Spring.
		assertThat(read(get(PROTOTYPE_PARTS + "?lang=CZ&name_like=Pruz%"), "$[*].partID"), hasItem("PP-20"));
		assertThat(read(get(PROTOTYPE_PARTS + "?lang=cz&name_like=Spr%"), "$[*].partID"), not(hasItem("PP-20")));
		assertThat(read(get(PROTOTYPE_PARTS + "?lang=en&name_like=Spr%"), "$[*].partID"), hasItem("PP-20"));
		// An unsupported language code gives an empty body, not an error or an empty array.
		assertEquals("", get(PROTOTYPE_PARTS + "?lang=de&name_like=%"));
	}

	@Test
	public void prototypeAssemblies() throws Exception {
		String id = id(prototype(PROTOTYPE_ASSEMBLIES, "PA-10", "Kolo", "Wheel"));
		prototype(PROTOTYPE_ASSEMBLIES, "PA-11", "Vuz", "Cart");
		assertThat(read(get(PROTOTYPE_ASSEMBLIES), "$[*].partID"), hasItems("PA-10", "PA-11"));
		// Assembly prototypes add productionLengthNorm to the prototype fields.
		put(PROTOTYPE_ASSEMBLIES, "{'id':" + id + ",'partID':'PA-10','nameCZ':'Kolo','nameEN':'Wheel','productionLengthNorm':2.5}");
		// A delta of 0 demands the exact double back. 2.5 is exact in binary.
		assertEquals(2.5, read(get(PROTOTYPE_ASSEMBLIES + "/PA-10"), "$.productionLengthNorm"), 0);
		assertThat(read(get(PROTOTYPE_ASSEMBLIES + "?lang=en&name_like=Whe%"), "$[*].partID"), hasItem("PA-10"));
		assertEquals("true", delete(PROTOTYPE_ASSEMBLIES + "/PA-10"));
		// Deleting a prototype that is already gone answers false instead of failing.
		assertEquals("false", delete(PROTOTYPE_ASSEMBLIES + "/PA-10"));
	}

	@Test
	public void partLists() throws Exception {
		String owner = id(prototype(PROTOTYPE_ASSEMBLIES, "PA-30", "Ram", "Frame"));
		String screw = id(prototype(PROTOTYPE_PARTS, "PP-30", "Sroub", "Screw"));
		String nut = id(prototype(PROTOTYPE_PARTS, "PP-31", "Matice", "Nut"));
		// Owner and part are given by numeric id, and each line holds quantity 4.
		String id = id(post(PART_LIST, "{'owner':{'id':" + owner + "},'part':{'id':" + screw + "},'quantity':4}"));
		post(PART_LIST, "{'owner':{'id':" + owner + "},'part':{'id':" + nut + "},'quantity':4}");
		// The assembly JSON includes its part-list lines with their parts, so both partIDs appear.
		assertThat(read(get(PROTOTYPE_ASSEMBLIES + "/PA-30"), "$.partList[*].part.partID"), hasItems("PP-30", "PP-31"));
		put(PART_LIST, "{'id':" + id + ",'owner':{'id':" + owner + "},'part':{'id':" + screw + "},'quantity':6}");
		assertEquals(6, (int) read(get(PART_LIST + "/" + id), "$.quantity"));
		assertEquals("true", delete(PART_LIST + "/" + id));
		// owner_id takes the assembly's partID, unlike the numeric owner id used in bodies.
		assertEquals(1, (int) read(get(PART_LIST + "?owner_id=PA-30"), "$.length()"));
	}

	@Test
	public void parts() throws Exception {
		String prototype = prototype(PROTOTYPE_PARTS, "PP-40", "Kladka", "Pulley");
		// The prototype JSON, with its type field, becomes the part's prototype.
		String id = id(post(PARTS, "{'serialNumber':40,'prototype':" + prototype + "}"));
		post(PARTS, "{'serialNumber':41,'prototype':" + prototype + "}");
		assertThat(read(get(PARTS), "$[*].prototype.partID"), hasItem("PP-40"));
		assertEquals("PP-40", read(get(PARTS + "/" + id), "$.prototype.partID"));
		put(PARTS, "{'id':" + id + ",'serialNumber':42,'prototype':" + prototype + "}");
		// Still 2 after the update, since serial 42 stays on PP-40.
		assertEquals(2, (int) read(get(PARTS + "?prototype_id=PP-40"), "$.length()"));
		assertEquals("true", delete(PARTS + "/" + id));
		// The part with serial 42 is the one deleted, so none remain.
		assertEquals(0, (int) read(get(PARTS + "?serial=42"), "$.length()"));
	}

	@Test
	public void serialWithPrototypeId() throws Exception {
		String first = prototype(PROTOTYPE_PARTS, "PP-50", "Ozubeni", "Gear");
		String second = prototype(PROTOTYPE_PARTS, "PP-51", "Cep", "Pin");
		post(PARTS, "{'serialNumber':50,'prototype':" + first + "}");
		post(PARTS, "{'serialNumber':50,'prototype':" + second + "}");
		// The same serial on two prototypes. Adding prototype_id narrows the result to the PP-51
		// part.
		assertEquals(2, (int) read(get(PARTS + "?serial=50"), "$.length()"));
		assertThat(read(get(PARTS + "?serial=50&prototype_id=PP-51"), "$[*].prototype.partID"), not(hasItem("PP-50")));
		assertEquals(1, (int) read(get(PARTS + "?serial=50&prototype_id=PP-51"), "$.length()"));
	}

	@Test
	public void assemblies() throws Exception {
		String prototype = prototype(PROTOTYPE_ASSEMBLIES, "PA-60", "Naprava", "Axle");
		String id = id(post(ASSEMBLIES, "{'serialNumber':60,'productionTime':1.5,'prototype':" + prototype + "}"));
		// productionTime may be left out.
		post(ASSEMBLIES, "{'serialNumber':61,'prototype':" + prototype + "}");
		assertThat(read(get(ASSEMBLIES), "$[*].prototype.partID"), hasItem("PA-60"));
		// Type A in the nested prototype shows it came back as an assembly prototype after the
		// round trip.
		assertEquals("A", read(get(ASSEMBLIES + "/" + id), "$.prototype.type"));
		put(ASSEMBLIES, "{'id':" + id + ",'serialNumber':62,'prototype':" + prototype + "}");
		assertEquals(1, (int) read(get(ASSEMBLIES + "?serial=62&prototype_id=PA-60"), "$.length()"));
		assertEquals("true", delete(ASSEMBLIES + "/" + id));
		// Only the second assembly, with serial 61, remains on PA-60.
		assertEquals(1, (int) read(get(ASSEMBLIES + "?prototype_id=PA-60"), "$.length()"));
	}

	@Test
	public void techDocuments() throws Exception {
		String assembly = id(prototype(PROTOTYPE_ASSEMBLIES, "PA-70", "Skrin", "Case"));
		String id = id(post(DOCUMENTS, "{'name':'Case drawing','valid':true,'assembly':{'id':" + assembly + "}}"));
		// A document bound to no assembly.
		post(DOCUMENTS, "{'name':'Case norm','valid':false}");
		assertThat(read(get(DOCUMENTS), "$[*].name"), hasItems("Case drawing", "Case norm"));
		// The nested assembly is written with its partID.
		assertEquals("PA-70", read(get(DOCUMENTS + "/" + id), "$.assembly.partID"));
		put(DOCUMENTS, "{'id':" + id + ",'name':'Case drawing','valid':false,'assembly':{'id':" + assembly + "}}");
		assertThat(read(get(DOCUMENTS + "?valid=false"), "$[*].name"), hasItem("Case drawing"));
		assertThat(read(get(DOCUMENTS + "?valid=true"), "$[*].name"), not(hasItem("Case drawing")));
		assertThat(read(get(DOCUMENTS + "?name_like=Case%"), "$[*].name"), hasItems("Case drawing", "Case norm"));
		assertEquals("true", delete(DOCUMENTS + "/" + id));
		// The deleted document was the only one bound to PA-70, so none remain for it.
		assertEquals(0, (int) read(get(DOCUMENTS + "?assembly_id=PA-70"), "$.length()"));
	}

	@Test
	public void documentsOfNoAssembly() throws Exception {
		String assembly = id(prototype(PROTOTYPE_ASSEMBLIES, "PA-80", "Motor", "Engine"));
		post(DOCUMENTS, "{'name':'Loose sheet','valid':true}");
		post(DOCUMENTS, "{'name':'Engine sheet','valid':true,'assembly':{'id':" + assembly + "}}");
		// assembly_id=None selects documents bound to no assembly. With NONE the bound Engine
		// sheet is still left out.
		assertThat(read(get(DOCUMENTS + "?assembly_id=None"), "$[*].name"), hasItem("Loose sheet"));
		assertThat(read(get(DOCUMENTS + "?assembly_id=NONE"), "$[*].name"), not(hasItem("Engine sheet")));
		assertThat(read(get(DOCUMENTS + "?assembly_id=PA-80"), "$[*].name"), hasItem("Engine sheet"));
	}
}
