/*
 * Exposes Employee persistence through EmployeeRepository: listing, saving, lookup by id or by
 * last name, delete and update. Delete and update both look the id up first; a missing id makes
 * delete do nothing and makes update throw.
 */
package cz.velnenor.sypovyr.admin.service;

import cz.velnenor.sypovyr.admin.entity.Employee;
import cz.velnenor.sypovyr.admin.repository.EmployeeRepository;

import java.util.Optional;

import org.springframework.stereotype.Service;

@Service
public class EmployeeService {
	
	private EmployeeRepository employeeRepo;
	
	public EmployeeService(EmployeeRepository employeeRepo) {
		super();
		this.employeeRepo = employeeRepo;
	}

	public Iterable<Employee> findAllEmployees(){
		return employeeRepo.findAll();
	}
	
	public void addEmployee(Employee employee) {
		 employeeRepo.save(employee);
	}
	
	public Optional<Employee> getEmployeeById(long id) {
		return employeeRepo.findById(id);
	}
	
	public void deleteEmployee(long id) {
		Optional<Employee> tempEmp = employeeRepo.findById(id);
		if (tempEmp.isPresent()) {
			Employee employeeToDelete = tempEmp.get();
			employeeRepo.delete(employeeToDelete);
		} 
	}
	
	/**
	 * The id is used only for the existence check; save then writes the passed employee as it
	 * stands, so the row that changes follows the identifier that object carries.
	 */
	public void updateEmployee(long id, Employee employee) throws Exception {
		Optional<Employee> tempEmp = employeeRepo.findById(id);
		if (tempEmp.isPresent()) {
			employeeRepo.save(employee);
		} else {
			throw new Exception("Update - employee not found");
		}
		
	}
	
	public Iterable<Employee> getEmployeeByLastname(String lastname){
		if (lastname!=null) {
			return employeeRepo.findByLastName(lastname);
		}
		// A null last name yields null rather than an empty Iterable, so callers must check for
		// null.
		return null;
	}

}
