/*
 * Exposes tech documents as a JSON REST resource under /api/technology/techdocuments, passing each
 * request straight to TechDocumentService and wrapping the result in an HttpEntity with no status
 * or headers of its own. The GET mappings are told apart by which query parameter is present:
 * valid, assembly_id or name_like each pick a filtered lookup, and a GET with none of them lists
 * every document. Create and edit both end in a repository save, so the only difference is the
 * HTTP verb used.
 */
package cz.velnenor.sypovyr.technology.controller;

import cz.velnenor.sypovyr.technology.entity.TechDocument;
import cz.velnenor.sypovyr.technology.service.TechDocumentService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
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
@RequestMapping("/api/technology/techdocuments")
public class TechDocumentController {

	/**
	 * Used only to log the name of each document posted for creation.
	 */
	private Logger logger = LoggerFactory.getLogger(TechDocumentController.class);
	
	/**
	 * Field-injected, unlike the services, which take their repositories through constructors.
	 */
	@Autowired
	TechDocumentService techDocumentService;
	
	/**
	 * Chosen when none of the query parameters below matches, so a plain GET returns the full
	 * unfiltered list.
	 */
	@GetMapping(produces ="application/json;charset=UTF-8")
	public HttpEntity<Iterable<TechDocument>> findAllTechDocuments() {
		return new HttpEntity<Iterable<TechDocument>>(techDocumentService.findAllTechDocuments());
	}
	
	@PostMapping(consumes="application/json")
	public HttpEntity<TechDocument> createNewTechDocument(@RequestBody TechDocument techDocument) {
		// Dereferences the bound body, so the request body must map to a non-null document.
		logger.info("TechDocument: "+techDocument.getName());
		return new HttpEntity<TechDocument>(techDocumentService.createNewTechDocument(techDocument));
	}
	
	/**
	 * The path id is the numeric entity key, parsed as a long by Spring before the service is
	 * called.
	 */
	@GetMapping(value="/{id}", produces="application/json;charset=UTF-8")
	public HttpEntity<TechDocument> findTechDocumentById(@PathVariable long id) {
		return new HttpEntity<TechDocument>(techDocumentService.findTechDocumentById(id));
	}
	
	@DeleteMapping("/{id}")
	public HttpEntity<Boolean> deleteTechDocument(@PathVariable long id) {
		return new HttpEntity<Boolean>(techDocumentService.deleteTechDocument(id));
	}
	
	/**
	 * There is no id in the path, so which row is updated depends only on the id carried in the
	 * body.
	 */
	@PutMapping
	public HttpEntity<TechDocument> editTechDocument(@RequestBody TechDocument techDocument) {
		return new HttpEntity<TechDocument>(techDocumentService.editTechDocument(techDocument));
	}
	
	/**
	 * Spring converts the parameter to boolean, so "true" selects valid documents and "false"
	 * invalid ones.
	 */
	@GetMapping(params="valid")
	public HttpEntity<Iterable<TechDocument>> findTechDocumentByValidity(@RequestParam("valid") boolean valid) {
		return new HttpEntity <Iterable<TechDocument>> (techDocumentService.findTechDocumentByValidity(valid));
		
	}
	
	/**
	 * The value is passed through unchanged, so assembly_id=none reaches the service's special
	 * case for unbound documents.
	 */
	@GetMapping(params="assembly_id")
	public HttpEntity<Iterable<TechDocument>> findTechDocumentByAssemblyId(@RequestParam("assembly_id") String assemblyId) {
		return new HttpEntity <Iterable<TechDocument>> (techDocumentService.findTechDocumentByAssemblyId(assemblyId));
	}
	
	/**
	 * The value goes to a Like query as is, so the caller supplies any SQL wildcards, e.g.
	 * name_like=%drawing%.
	 */
	@GetMapping(params="name_like")
	public HttpEntity<Iterable<TechDocument>> findTechDocumentByNameLike(@RequestParam("name_like") String nameLike) {
		return new HttpEntity <Iterable<TechDocument>> (techDocumentService.findTechDocumentByNameLike(nameLike));
	}
}
