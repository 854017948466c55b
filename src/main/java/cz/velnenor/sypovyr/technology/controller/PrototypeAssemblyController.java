/*
 * Serves prototype assemblies over REST at /api/technology/prototypeassembly, delegating every
 * operation to PrototypeAssemblyService and returning its result in an HttpEntity with status 200.
 * Ids are strings here, so the path segment reaches the service unparsed. The name search needs
 * both a language code and a name pattern.
 */
package cz.velnenor.sypovyr.technology.controller;

import cz.velnenor.sypovyr.technology.entity.PrototypeAssembly;
import cz.velnenor.sypovyr.technology.service.PrototypeAssemblyService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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
@RequestMapping("/api/technology/prototypeassembly")
public class PrototypeAssemblyController {

	private Logger logger = LoggerFactory.getLogger(PrototypeAssemblyController.class);
	
	@Autowired
	private PrototypeAssemblyService prototypeAssemblyService;
	
	//create
	@PostMapping(consumes= MediaType.APPLICATION_JSON_VALUE) 
	public HttpEntity<PrototypeAssembly> createPrototypeAssembly(@RequestBody PrototypeAssembly prototypeAssembly){
		// The body must be JSON; Spring rejects other content types with 415 before this runs.
		return new HttpEntity<PrototypeAssembly>(prototypeAssemblyService.createPrototypeAssembly(prototypeAssembly));
	}
	
	@PutMapping(consumes = MediaType.APPLICATION_JSON_VALUE)
	public HttpEntity<PrototypeAssembly> editPrototypeAssembly(@RequestBody PrototypeAssembly  prototypeAssembly) {
		return new HttpEntity<PrototypeAssembly>(prototypeAssemblyService.editPrototypeAssembly(prototypeAssembly));
	}
	
	
	//get by name
	@GetMapping(params= {"lang","name_like"}, produces= MediaType.APPLICATION_JSON_UTF8_VALUE )
	public HttpEntity<Iterable<PrototypeAssembly>> findAllWithNameLike(@RequestParam("lang") String languageCode, @RequestParam("name_like") String nameLike) {
		// This mapping matches only when both lang and name_like are present; otherwise the plain
		// findAll mapping handles the GET.
		return new HttpEntity<Iterable<PrototypeAssembly>>(prototypeAssemblyService.findAllWithNameLike(languageCode, nameLike));
	}
	
	
	//delete
	@DeleteMapping(value= "/{id}" ) 
	public HttpEntity<Boolean> deletePrototypeAssemblyById(@PathVariable String id ) {
		// The id is passed on as text without conversion, so any path segment reaches the service.
		return new HttpEntity<Boolean>(prototypeAssemblyService.deletePrototypeAssemblyById(id));
	}

	
	
	//get by id
	@GetMapping(value="/{id}", produces= MediaType.APPLICATION_JSON_UTF8_VALUE )
	public HttpEntity<PrototypeAssembly> findPrototypeAssemblyById(@PathVariable String id ) {
		// GET and DELETE share the /{id} path and are told apart by the HTTP method alone.
		return new HttpEntity<PrototypeAssembly>(prototypeAssemblyService.findPrototypeAssemblyById(id));
	}

	//get all
	@GetMapping(produces= MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<Iterable<PrototypeAssembly>> findAll(){
		// Chosen for a GET on the base path without both search parameters, so a request carrying
		// only lang or only name_like lands here too.
		return new HttpEntity<Iterable<PrototypeAssembly>>(prototypeAssemblyService.findAll());
	};
	
	
}
