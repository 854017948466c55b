/*
 * Declares Spring Data queries, each derived from its method name, that select storage documents
 * by direction, operation detail, operator, operator surname pattern or operation date range.
 */
package cz.velnenor.sypovyr.storage.repository;

import cz.velnenor.sypovyr.storage.entity.StorageDocument;
import cz.velnenor.sypovyr.util.StorageDocumentDirection;
import cz.velnenor.sypovyr.util.StorageOperationDetail;

import java.sql.Date;
import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface StorageDocumentRepository extends CrudRepository<StorageDocument, Long> {
	List<StorageDocument> findByDirection(StorageDocumentDirection direction);
	List<StorageDocument> findByOperationDetail(StorageOperationDetail detail);
	List<StorageDocument> findByOperator_id(Long operatorsID);
	/**
	 * The argument is used as the LIKE pattern unchanged, so callers add any % wildcards
	 * themselves.
	 */
	List<StorageDocument> findByOperator_lastNameLike(String operatorSurnameLike);
	List<StorageDocument> findByOperationDateBetween(Date from, Date to);
}
