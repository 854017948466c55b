/*
 * REST endpoints under /api/storage/storage pass Storage requests straight to StorageService. Each
 * result is wrapped in an HttpEntity body with no headers or status set, so Spring answers with
 * its default 200 status. A plain GET lists everything. A GET with a name or type query parameter
 * goes to the filtered lookups instead, because the params condition makes those mappings more
 * specific.
 */
package cz.velnenor.sypovyr.storage.controller;

import cz.velnenor.sypovyr.storage.entity.Storage;
import cz.velnenor.sypovyr.storage.service.StorageService;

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
@RequestMapping("/api/storage/storage")
public class StorageController {

	@Autowired
	private StorageService storageService;
	
	@GetMapping(produces = "application/json;charset=UTF-8")
	public HttpEntity<Iterable<Storage>> findAll() {
		return new HttpEntity<Iterable<Storage>>(storageService.findAll());
	}
	
	/**
	 * The request body is bound from JSON into a Storage and handed to the service unchanged; the
	 * response body is whatever the service returns.
	 */
	@PostMapping(consumes = "application/json")
	public HttpEntity<Storage> createStorage(@RequestBody Storage storage) {
		return new HttpEntity<Storage>(storageService.createStorage(storage));
	}
	
	/**
	 * No id appears in the path, so the JSON body alone identifies the storage to edit.
	 */
	@PutMapping(consumes = "application/json")
	public HttpEntity<Storage> editStorage(@RequestBody Storage storage){
		return new HttpEntity<Storage>(storageService.editStorage(storage));
	}

	/**
	 * The path id is bound as long, so a non-numeric segment fails binding before the service is
	 * called.
	 */
	@GetMapping("/{id}")
	public HttpEntity<Storage> findStorageById(@PathVariable long id){
		return new HttpEntity<Storage>(storageService.findById(id));
	}
	
	/**
	 * The Boolean body is the service's own delete result, passed through unchanged.
	 */
	@DeleteMapping("/{id}")
	public HttpEntity<Boolean> deleteStorage(@PathVariable long id) {
		return new HttpEntity<Boolean> (storageService.deleteStorage(id));
	}
	
	@GetMapping(params = "name")
	public HttpEntity<Iterable<Storage>> findStorageByName(@RequestParam("name") String name){
		return new HttpEntity<Iterable<Storage>>(storageService.findStorageByName(name));
	}
	
	@GetMapping(params = "type")
	public HttpEntity<Iterable<Storage>> findStorageByType(@RequestParam("type") String type){
		return new HttpEntity<Iterable<Storage>>(storageService.findStorageByType(type));
	}
	
	
}
