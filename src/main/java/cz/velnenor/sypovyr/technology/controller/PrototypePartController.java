/*
 * Maps /api/technology/prototypeparts to PrototypePartService for creating, editing, finding,
 * listing and deleting prototype parts, returning each result as the body of an HttpEntity with
 * status 200. Prototype part ids are strings taken from the path unparsed, and name searches pair
 * a language code with a name pattern.
 */
package cz.velnenor.sypovyr.technology.controller;

import cz.velnenor.sypovyr.technology.entity.PrototypePart;
import cz.velnenor.sypovyr.technology.service.PrototypePartService;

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
@RequestMapping ("/api/technology/prototypeparts") 
public class PrototypePartController {


	private Logger logger = LoggerFactory.getLogger(PrototypePartController.class);
	
	@Autowired
	private PrototypePartService prototypePartService;

	//create
	@PostMapping(consumes= MediaType.APPLICATION_JSON_VALUE) 
	public HttpEntity<PrototypePart> createPrototypePart(@RequestBody PrototypePart prototypePart) {
		// Accepts JSON request bodies only; Spring converts the body to a PrototypePart and
		// answers 415 for other media types.
		return new HttpEntity<PrototypePart>(prototypePartService.createPrototypePart(prototypePart));
	}
	
	
	@PutMapping(consumes = MediaType.APPLICATION_JSON_VALUE)
	public HttpEntity<PrototypePart> editPrototypePart(@RequestBody PrototypePart  prototypePart) {
		return new HttpEntity<PrototypePart>(prototypePartService.editPrototypePart(prototypePart));
	}
	
	//get by name
	@GetMapping(params= {"lang","name_like"}, produces= MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<Iterable<PrototypePart>> findAllWithNameLike(@RequestParam("lang") String languageCode, @RequestParam("name_like") String nameLike ) {
		// Matches only when both lang and name_like are sent; a GET with just one of them falls to
		// findAll.
		return new HttpEntity<Iterable<PrototypePart>>(prototypePartService.findAllWithNameLike(languageCode, nameLike));
	}
	
	//delete
	@DeleteMapping(value="/{id}") 
	public HttpEntity<Boolean> deletePrototypePartById(@PathVariable String id) {
		// The Boolean result is written as the JSON body true or false.
		return new HttpEntity<Boolean>(prototypePartService.deletePrototypePartById(id));
	}
	
	//get by id
	@GetMapping(value="/{id}", produces= MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<PrototypePart> findPrototypePartById(@PathVariable String id) {
		// Shares /{id} with the delete handler; the HTTP method decides which one runs.
		return new HttpEntity<PrototypePart>(prototypePartService.findPrototypePartById(id));
	}
	
	//get all
	@GetMapping(produces= MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<Iterable<PrototypePart>> findAll(){
		// Also handles a base-path GET that lacks either search parameter.
		return new HttpEntity<Iterable<PrototypePart>>(prototypePartService.findAll());
	};
	

}
