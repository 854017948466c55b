/*
 * REST endpoints under /api/technology/parts forward part create, edit, lookup, delete and search
 * requests to PartService. Each returns the service result as the body of an HttpEntity with
 * status 200. GET requests are routed by their query parameters: serial, prototype_id, both, or
 * neither for the full list.
 */
package cz.velnenor.sypovyr.technology.controller;

import cz.velnenor.sypovyr.technology.entity.Part;
import cz.velnenor.sypovyr.technology.service.PartService;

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
@RequestMapping("/api/technology/parts")
public class PartController {


	@Autowired
	private PartService partService;

	//create
	@PostMapping(consumes=MediaType.APPLICATION_JSON_VALUE)
	public HttpEntity<Part> createPart(@RequestBody Part part) {
		// Spring binds the JSON body to a Part; other content types get 415.
		return new HttpEntity<Part>(partService.createPart(part));
	}
	
	@PutMapping(consumes = MediaType.APPLICATION_JSON_VALUE)
	public HttpEntity<Part> editPart(@RequestBody Part part) {
		return new HttpEntity<Part>(partService.editPart(part));
	}
	
	@GetMapping(value="/{id}", produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<Part> findPartById(@PathVariable long id) {
		// The path segment must parse as a long, otherwise Spring responds with 400.
		return new HttpEntity<Part>(partService.findPartById(id));
	}
	
	//delete
	@DeleteMapping(value="/{id}")
	public HttpEntity<Boolean> deletePart(@PathVariable long id) {
		// The Boolean from the service becomes the response body, written as true or false in
		// JSON.
		return new HttpEntity<Boolean>(partService.deletePart(id));
	}

	
	@GetMapping(params={"serial"}, produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<Iterable<Part>> findPartBySerialNumber(@RequestParam("serial") long serial) {
		// A non-numeric serial likewise fails binding with 400.
		return new HttpEntity<Iterable<Part>>(partService.findPartBySerialNumber(serial));
	}
	
	@GetMapping(params={"prototype_id"}, produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<Iterable<Part>> findPartByPrototypeId(@RequestParam("prototype_id") String prototypeID ) {
		return new HttpEntity<Iterable<Part>>(partService.findPartByPrototypeId(prototypeID));
	}
	
	/**
	 * When both parameters are present, Spring picks this mapping over the single-parameter ones,
	 * because matching more params makes it more specific.
	 */
	@GetMapping(params={"serial", "prototype_id"}, produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<Iterable<Part>> findPartBySerialAndPrototypeId(@RequestParam("prototype_id") String prototypeID, @RequestParam("serial") long serial ) {
		return new HttpEntity<Iterable<Part>>(partService.findPartBySerialAndPrototypeId(prototypeID, serial));
	}
	
	/**
	 * Reached by a GET that has neither a serial nor a prototype_id parameter.
	 */
	@GetMapping(produces= MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<Iterable<Part>> findAll() {
		return new HttpEntity<Iterable<Part>>(partService.findAll());
	}
}
