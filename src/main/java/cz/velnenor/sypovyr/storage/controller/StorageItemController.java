/*
 * REST endpoints under /api/storage/storageitem forward StorageItem requests to StorageItemService
 * and wrap each result in an HttpEntity body. A plain GET lists all items. A GET with reserved,
 * prototype_id or storage_id goes to the matching filter through its params condition. Create and
 * edit take the item as a JSON body; lookup and delete take the id from the path.
 */
package cz.velnenor.sypovyr.storage.controller;

import cz.velnenor.sypovyr.storage.entity.StorageItem;
import cz.velnenor.sypovyr.storage.service.StorageItemService;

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
@RequestMapping("/api/storage/storageitem")
public class StorageItemController {

	@Autowired
	private StorageItemService storageItemService;
	
	@GetMapping(produces = "application/json;charset=UTF-8")
	public HttpEntity<Iterable<StorageItem>> findAll() {
		return new HttpEntity<Iterable<StorageItem>>(storageItemService.findAll());
	}
	
	@PostMapping(consumes = "application/json")
	public HttpEntity<StorageItem> createStorageItem(@RequestBody StorageItem storageItem){
		return new HttpEntity<StorageItem>(storageItemService.createStorageItem(storageItem));
	}
	
	@PutMapping(consumes = "application/json")
	public HttpEntity<StorageItem> editStorageItem(@RequestBody StorageItem storageItem){
		return new HttpEntity<StorageItem>(storageItemService.editStorageItem(storageItem));
	}

	@GetMapping(value = "/{id}" , produces = "application/json;charset=UTF-8")
	public HttpEntity<StorageItem> findStorageItemById(@PathVariable long id) {
		return new HttpEntity<StorageItem>(storageItemService.findStorageItemById(id));
	}

	/**
	 * The Boolean body is the service's own delete result, passed through unchanged.
	 */
	@DeleteMapping("/{id}")
	public HttpEntity<Boolean> deleteStorageItemById(@PathVariable long id){
		return new HttpEntity<Boolean> (storageItemService.deleteStorageItemById(id));
	}
	
	/**
	 * reserved is converted to boolean, so values such as true or false are accepted, and a value
	 * that is not a boolean fails binding before the service runs.
	 */
	@GetMapping(params = "reserved")
	public HttpEntity<Iterable<StorageItem>> findReservedItems(@RequestParam("reserved") boolean reserved){
		return new HttpEntity<Iterable<StorageItem>> (storageItemService.findReservedItems(reserved));
	}
	
	/**
	 * prototype_id is passed as a String with no conversion here, while storage_id below is bound
	 * as long and must be numeric.
	 */
	@GetMapping(params = "prototype_id")
	public HttpEntity<Iterable<StorageItem>> findByPrototypeId(@RequestParam("prototype_id") String prototypeId){
		return new HttpEntity<Iterable<StorageItem>> (storageItemService.findByPrototypeId(prototypeId));
	}
	
	@GetMapping(params = "storage_id")
	public HttpEntity<Iterable<StorageItem>> findByStorageId(@RequestParam("storage_id") long id){
		return new HttpEntity<Iterable<StorageItem>> (storageItemService.findByStorageId(id));
	}
	
	
	
}
