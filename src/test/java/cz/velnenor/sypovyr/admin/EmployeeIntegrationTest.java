package cz.velnenor.sypovyr.admin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.result.MockMvcResultMatchers;

/**
 * The whole application is started, so EmployeeController runs with its real service and
 * repository.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class EmployeeIntegrationTest {
	
	@Autowired
	MockMvc mockMvc;
	
	@Test
	public void performGetRequestonEmployeeController_ThenGetJSONResult() throws Exception {
		// Expects a 200 response whose JSON body is the list of employees.
		mockMvc.perform(MockMvcRequestBuilders.get("/api/admin/employees")
				.contentType(MediaType.APPLICATION_JSON))
		.andExpect(MockMvcResultMatchers.status().isOk())
		.andExpect(MockMvcResultMatchers.jsonPath("$").isArray());
	}

}
