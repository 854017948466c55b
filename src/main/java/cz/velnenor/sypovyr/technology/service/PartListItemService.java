/*
 * Wraps PartListItemRepository for bill-of-materials items, with create and edit both ending in a
 * save. Items of one assembly template are found by that template's partID, and a null argument
 * yields null.
 */
package cz.velnenor.sypovyr.technology.service;

import cz.velnenor.sypovyr.technology.entity.PartListItem;
import cz.velnenor.sypovyr.technology.repository.PartListItemRepository;

import org.springframework.stereotype.Service;

@Service
public class PartListItemService {
	private PartListItemRepository partListItemRepo;
	
	public PartListItemService(PartListItemRepository partListItemRepo) {
		this.partListItemRepo=partListItemRepo;
	}
	
	public Iterable<PartListItem> findAll(){
		return this.partListItemRepo.findAll();
	}
	
	/**
	 * A null item returns null; otherwise save inserts or updates depending on the item's id.
	 */
	public PartListItem createPartListItem(PartListItem listItem) {
		if(listItem != null ) {
			return this.partListItemRepo.save(listItem);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Delegates to creation, so an edit is a save of whatever id the item carries.
	 */
	public PartListItem editPartListItem(PartListItem listItem) {
		return createPartListItem(listItem);
	}
	
	/**
	 * Throws NoSuchElementException from Optional.get() when no item has this id.
	 */
	public PartListItem findItemById(long id) {
		return this.partListItemRepo.findById(id).get();
	}
	
	public Boolean deleteItemById(long id) {
		// Looked up first, so an unknown id throws here before delete is reached.
		PartListItem removedItem = this.partListItemRepo.findById(id).get();
		if(removedItem !=null ) {
			this.partListItemRepo.delete(removedItem);
			return new Boolean(true);
		}
		return new Boolean(false);
	}
	
	/**
	 * The argument is the owning template's partID string, not its numeric key.
	 */
	public Iterable<PartListItem> findAllItemsForAssembly(String assemblyId){
		if(assemblyId != null) {
			return this.partListItemRepo.findAllItemsByOwner_partIDEquals(assemblyId);
		}
		else {
			return null;
		}
	}
}
