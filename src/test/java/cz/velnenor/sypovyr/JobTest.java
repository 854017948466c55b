/*
 * Base class for the integration tests. It starts the application and gives subclasses MockMvc
 * helpers that send JSON, require HTTP 200 and return the raw response body. It also gives
 * JsonPath readers for that body. Subclasses chain these calls, taking ids from one response and
 * putting them into the URLs or bodies of the next.
 */
package cz.velnenor.sypovyr;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The whole application over MockMvc. All job tests share one database, so each makes its own
 * records and looks only for them. JSON is written with single quotes.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public abstract class JobTest {

	@Autowired
	protected MockMvc mockMvc;

	/**
	 * Sends the request, expects 200 and returns the body.
	 */
	protected String send(MockHttpServletRequestBuilder request, String json) throws Exception {
		// Every single quote becomes a double quote, so {'a':'b'} is sent as {"a":"b"} and a value
		// can't contain an apostrophe. A status other than 200 fails the expectation. An exception
		// thrown in a handler comes out of perform instead, which the tests catch as
		// NestedServletException.
		return mockMvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(json.replace('\'', '"')))
				.andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
	}

	protected String get(String url) throws Exception {
		// GET and DELETE still carry the JSON content type, with an empty body.
		return send(MockMvcRequestBuilders.get(url), "");
	}

	protected String post(String url, String json) throws Exception {
		return send(MockMvcRequestBuilders.post(url), json);
	}

	protected String put(String url, String json) throws Exception {
		return send(MockMvcRequestBuilders.put(url), json);
	}

	protected String delete(String url) throws Exception {
		return send(MockMvcRequestBuilders.delete(url), "");
	}

	/**
	 * The caller's target type decides the result type, so a wrong guess fails with
	 * ClassCastException where the result is used. Small JSON numbers come back as Integer.
	 */
	protected <T> T read(String json, String path) {
		return JsonPath.read(json, path);
	}

	/**
	 * Reads the top-level id of an object body as text, so {"id":42} gives "42", ready to put into
	 * a URL or a body.
	 */
	protected String id(String json) {
		return read(json, "$.id").toString();
	}
}
