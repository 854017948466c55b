/*
 * Exposes assemblies over REST under /api/technology/assembly. Each handler passes its JSON body,
 * path id or query parameters to AssemblyService and wraps the result in an HttpEntity, which
 * Spring writes with status 200. Reads are split by which query parameters are present: none lists
 * all, serial or prototype_id alone filters by one, and both select the combined lookup.
 */
package cz.velnenor.sypovyr.technology.controller;

import cz.velnenor.sypovyr.technology.entity.Assembly;
import cz.velnenor.sypovyr.technology.service.AssemblyService;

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
@RequestMapping("/api/technology/assembly")
public class AssemblyController {

	/**
	 * Spring injects the service into this field after construction.
	 */
	@Autowired
	private AssemblyService assemblyService;
	
	//create
	@PostMapping(consumes= MediaType.APPLICATION_JSON_VALUE) 
	public HttpEntity<Assembly> saveAssembly(@RequestBody Assembly assembly){
		// Spring rejects a request whose Content-Type is not JSON with 415 before this call runs.
		return new HttpEntity<Assembly>(assemblyService.saveAssembly(assembly));
	}
	
	@PutMapping(consumes = MediaType.APPLICATION_JSON_VALUE)
	public HttpEntity<Assembly> editAssembly(@RequestBody Assembly assembly) {
		return new HttpEntity<Assembly>(assemblyService.editAssembly(assembly));
	}
	
	/**
	 * A non-numeric id fails conversion to long, and Spring answers 400 without calling the
	 * service.
	 */
	@GetMapping(value="/{id}", produces= MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<Assembly> findAssemblyById(@PathVariable long id) {
		return new HttpEntity<Assembly>(assemblyService.findAssemblyById(id));
	}
	
	//delete
	@DeleteMapping(value="/{id}")
	public HttpEntity<Boolean> deleteAssemblyById(@PathVariable long id) {
		return new HttpEntity<Boolean>(assemblyService.deleteAssemblyById(id));
	}

	
	/**
	 * Chosen only when serial is present without prototype_id; Spring prefers the mapping that
	 * names more parameters.
	 */
	@GetMapping(params={"serial"}, produces= MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<Iterable<Assembly>> findAssemblyBySerialNumber(@RequestParam("serial") long serial) {
		return new HttpEntity<Iterable<Assembly>>(assemblyService.findAssemblyBySerialNumber(serial));
	}
	
	@GetMapping(params={"prototype_id"}, produces= MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<Iterable<Assembly>> findAssemblyByPrototypeId(@RequestParam("prototype_id") String prototypeID ) {
		return new HttpEntity<Iterable<Assembly>>(assemblyService.findAssemblyByPrototypeId(prototypeID));
	}
	
	/**
	 * Spring ranks this mapping above the single-parameter ones because it names both, so
	 * ?serial=7&prototype_id=A routes here and not to either single filter.
	 */
	@GetMapping(params={"serial", "prototype_id"}, produces= MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<Iterable<Assembly>> findAssemblyBySerialAndPrototypeId(@RequestParam("prototype_id") String prototypeID, @RequestParam("serial") long serial ) {
		return new HttpEntity<Iterable<Assembly>>(assemblyService.findAssemblyBySerialAndPrototypeId(prototypeID, serial));
	}
	
	/**
	 * Matches only when no filter mapping applies, for example a bare GET on the base path.
	 */
	@GetMapping(produces= MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<Iterable<Assembly>> findAll() {
		return new HttpEntity<Iterable<Assembly>>(assemblyService.findAll());
	}
}
