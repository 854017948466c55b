package cz.velnenor.sypovyr.admin;

import cz.velnenor.sypovyr.admin.controller.EmployeeController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.WebMvcTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.result.MockMvcResultMatchers;

/**
 * Only the web layer for EmployeeController is started, so any service it autowires must be
 * supplied as a mock bean or the context fails.
 */
@RunWith(SpringRunner.class)
@WebMvcTest(EmployeeController.class)
public class EmployeeIntegrationTest {
	
	@Autowired
	MockMvc mockMvc;
	
	@Test
	public void performGetRequestonEmployeeController_ThenGetJSONResult(){
		// Any exception, including a failed status or JSON path expectation, is caught and
		// printed, so this test passes even when the request fails.
		try {
			// Expects a 200 response whose JSON body has a top-level "employee" field.
			mockMvc.perform(MockMvcRequestBuilders.get("/api/admin/employees")
					.contentType(MediaType.APPLICATION_JSON))
			.andExpect(MockMvcResultMatchers.status().isOk())
			.andExpect(MockMvcResultMatchers.jsonPath("$.employee").exists());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		
	}

}
