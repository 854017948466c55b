/*
 * REST endpoints under /api/admin/employees that pass each request straight to the injected
 * EmployeeService. Reads wrap what the service returns in an HttpEntity with no status or headers
 * set, so a successful read answers 200 with the entities as JSON. Writes return no body. The
 * controller keeps no state of its own beyond the service reference.
 */
package cz.velnenor.sypovyr.admin.controller;

import cz.velnenor.sypovyr.admin.entity.Employee;
import cz.velnenor.sypovyr.admin.service.EmployeeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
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

@RestController
@RequestMapping("/api/admin/employees")
public class EmployeeController {
	/**
	 * Spring sets this field after construction, so a controller created with new would have a
	 * null service.
	 */
	@Autowired
	private EmployeeService employeeService;
	
	/**
	 * Only requests that accept JSON match this mapping. The list is written as a JSON array.
	 */
	@GetMapping(produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<Iterable<Employee>> showAllEmployees() {
		return new HttpEntity<Iterable<Employee>>(employeeService.findAllEmployees());
	}
	
	/**
	 * Only bodies sent as application/json match. Any id the body holds is passed on unchanged.
	 */
	@PostMapping(consumes = MediaType.APPLICATION_JSON_VALUE)
	public void addEmployee(@RequestBody Employee employee) {
		employeeService.addEmployee(employee);
	}
	
	/**
	 * get() on the Optional throws NoSuchElementException when no employee has this id.
	 */
	@GetMapping("/{id}")
	public HttpEntity<Employee> getEmployeeById(@PathVariable long id) {
		return new HttpEntity<Employee>(employeeService.getEmployeeById(id).get());
	}
	
	@DeleteMapping("/{id}")
	public void deleteEmployee(@PathVariable long id) {
		employeeService.deleteEmployee(id);
	}
	
	/**
	 * An unknown id fails; otherwise the body is saved, and its own id decides which row changes.
	 */
	@PutMapping("/{id}")
	public void updateEmployee(@PathVariable long id, @RequestBody Employee employee) throws Exception {
		employeeService.updateEmployee(id, employee);
	}
	
	/**
	 * The params condition makes this mapping match only when a lastname parameter is present. A
	 * bare /search matches no handler here.
	 */
	@GetMapping(value = "/search", params = { "lastname" })
	public HttpEntity<Iterable<Employee>> getEmployeeByLastname(@RequestParam("lastname") String lastname) {
		return new HttpEntity<Iterable<Employee>>(employeeService.getEmployeeByLastname(lastname));
	}
}
