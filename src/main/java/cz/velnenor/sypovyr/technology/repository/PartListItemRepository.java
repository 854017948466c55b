/*
 * Spring Data repository for bill-of-materials items, able to list every item whose owner assembly
 * template has the given partID.
 */
package cz.velnenor.sypovyr.technology.repository;

import cz.velnenor.sypovyr.technology.entity.PartListItem;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface PartListItemRepository extends CrudRepository<PartListItem, Long> {

	public List<PartListItem> findAllItemsByOwner_partIDEquals(String partId);
}
