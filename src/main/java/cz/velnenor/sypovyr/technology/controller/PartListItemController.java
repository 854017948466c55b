/*
 * REST controller under /api/technology/partlistitem that hands part-list item create, edit,
 * lookup and delete calls to PartListItemService and lists the items that belong to one owner
 * assembly. Each handler returns the service result unchanged as an HttpEntity body with status
 * 200.
 */
package cz.velnenor.sypovyr.technology.controller;

import cz.velnenor.sypovyr.technology.entity.PartListItem;
import cz.velnenor.sypovyr.technology.service.PartListItemService;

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
@RequestMapping("/api/technology/partlistitem")
public class PartListItemController {

	
	/**
	 * Spring injects the service into this field after construction, so the controller has no
	 * constructor dependency.
	 */
	@Autowired 
	private PartListItemService partListItemService;
	
	//create
	@PostMapping(consumes= MediaType.APPLICATION_JSON_VALUE)
	public HttpEntity<PartListItem> createPartListItem(@RequestBody PartListItem partListItem){
		return new HttpEntity<PartListItem>(partListItemService.createPartListItem(partListItem));
	}
	
	@PutMapping(consumes = MediaType.APPLICATION_JSON_VALUE)
	public HttpEntity<PartListItem> editPartListItem(@RequestBody PartListItem partListItem) {
		return new HttpEntity<PartListItem>(partListItemService.editPartListItem(partListItem));
	}
	
	/**
	 * Path ids bind to long; non-numeric text ends in 400 before the service runs.
	 */
	@GetMapping(value="/{id}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<PartListItem> findItemById(@PathVariable long id) {
		return new HttpEntity<PartListItem>(partListItemService.findItemById(id));
	}
	
	@DeleteMapping(value="/{id}")
	public HttpEntity<Boolean> deleteItemById(@PathVariable long id) {
		return new HttpEntity<Boolean>(partListItemService.deleteItemById(id));
	}
	
	/**
	 * Only a GET on the base path that carries owner_id reaches this handler; without owner_id no
	 * GET mapping here matches, and Spring answers 400. The owner id is kept as text and passed on
	 * unchanged.
	 */
	@GetMapping(params= {"owner_id"}, produces= MediaType.APPLICATION_JSON_UTF8_VALUE)
	public HttpEntity<Iterable<PartListItem>> findAllItemsForAssembly(@RequestParam("owner_id") String assemblyId) {
		return new HttpEntity<Iterable<PartListItem>>(partListItemService.findAllItemsForAssembly(assemblyId));
	}
}
