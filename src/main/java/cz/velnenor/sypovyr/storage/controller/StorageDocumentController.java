/*
 * REST endpoints under /api/storage/storagedocument forward StorageDocument requests to
 * StorageDocumentService and return each result as an HttpEntity body. A plain GET lists all
 * documents. A GET that carries one of the query parameters direction, detail, operator_id or
 * operator_lname, or the pair date1 and date2, goes to the matching filtered search instead, since
 * those params conditions make the mappings more specific. Create and edit take the whole document
 * as a JSON body.
 */
package cz.velnenor.sypovyr.storage.controller;

import cz.velnenor.sypovyr.storage.entity.StorageDocument;
import cz.velnenor.sypovyr.storage.service.StorageDocumentService;

import java.sql.Date;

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
@RequestMapping("/api/storage/storagedocument")
public class StorageDocumentController {

	@Autowired
	private StorageDocumentService storageDocumentService;
	
	@GetMapping(produces = "application/json;charset=UTF-8")
	public HttpEntity<Iterable<StorageDocument>> findAll() {
		return new HttpEntity<Iterable<StorageDocument>>(storageDocumentService.findAll());
	}
	
	@PostMapping(consumes = "application/json")
	public HttpEntity<StorageDocument> createStorageDocument(@RequestBody StorageDocument storageDocument){
		return new HttpEntity<StorageDocument>(storageDocumentService.createStorageDocument(storageDocument));
	}
	
	/**
	 * No id appears in the path; the body is the only input, so its own fields identify the
	 * document to edit.
	 */
	@PutMapping(consumes = "application/json")
	public HttpEntity<StorageDocument> editStorageDocument(@RequestBody StorageDocument storageDocument){
		return new HttpEntity<StorageDocument>(storageDocumentService.editStorageDocument(storageDocument));
	}

	@GetMapping("/{id}")
	public HttpEntity<StorageDocument> findStorageDocumentById(@PathVariable long id){
		return new HttpEntity<StorageDocument>(storageDocumentService.findStorageDocumentById(id));
	}
	
	@DeleteMapping("/{id}")
	public HttpEntity<Boolean> deleteStorageDocument(@PathVariable long id){
		return new HttpEntity<Boolean> (storageDocumentService.deleteStorageDocument(id));
	}

	/**
	 * The direction value is passed on as a raw string, with no check here against any set of
	 * allowed values.
	 */
	@GetMapping(params = "direction" , produces = "application/json;charset=UTF-8")
	public HttpEntity<Iterable<StorageDocument>> findDocumentsByDirection(@RequestParam("direction") String dir){
		return new HttpEntity<Iterable<StorageDocument>>(storageDocumentService.findDocumentsByDirection(dir));
	}
	
	@GetMapping(params = "detail" , produces = "application/json;charset=UTF-8")
	public HttpEntity<Iterable<StorageDocument>> findDocumentsByDetail(@RequestParam("detail") String detail){
		return new HttpEntity<Iterable<StorageDocument>>(storageDocumentService.findDocumentsByDetail(detail));
	}
	
	/**
	 * operator_id is bound as long, so a value such as abc fails conversion and the service is
	 * never called.
	 */
	@GetMapping(params = "operator_id" , produces = "application/json;charset=UTF-8")
	public HttpEntity<Iterable<StorageDocument>> findDocumentsByOperatorId(@RequestParam("operator_id") long id){
		return new HttpEntity<Iterable<StorageDocument>>(storageDocumentService.findDocumentsByOperatorId(id));
	}
	
	/**
	 * Searches by the operator's last name, the string counterpart of the operator_id lookup.
	 */
	@GetMapping(params = "operator_lname" , produces = "application/json;charset=UTF-8")
	public HttpEntity<Iterable<StorageDocument>> findDocumentsByOperatorLname(@RequestParam("operator_lname") String lname){
		return new HttpEntity<Iterable<StorageDocument>>(storageDocumentService.findDocumentsByOperatorLname(lname));
	}
	
	/**
	 * Both date1 and date2 are listed in params, so only requests that carry both names reach this
	 * handler. A request with date1 alone does not match here, even though date2 is marked as not
	 * required. The values are bound as java.sql.Date through Spring's conversion of the query
	 * strings.
	 */
	@GetMapping(params = {"date1","date2"} , produces = "application/json;charset=UTF-8")
	public HttpEntity<Iterable<StorageDocument>> findDocumentsBetweenDates(@RequestParam(value = "date1", required = true) Date date1 , @RequestParam(value = "date2", required = false) Date date2){
		return new HttpEntity<Iterable<StorageDocument>>(storageDocumentService.findDocumentsBetweenDates(date1,date2));
	}
	
	
}
