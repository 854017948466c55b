/*
 * JPA entity for one storage movement record: its direction, the detail of the operation, the
 * employee who made it and the day it happened. Tests send the direction as STORE_IN or STORE_OUT
 * and the detail as SUPPLIER, CUSTOMER or PRODUCTION.
 */
package cz.velnenor.sypovyr.storage.entity;

import cz.velnenor.sypovyr.admin.entity.Employee;
import cz.velnenor.sypovyr.util.StorageDocumentDirection;
import cz.velnenor.sypovyr.util.StorageOperationDetail;

import java.sql.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class StorageDocument {
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;
	private StorageDocumentDirection direction;
	private StorageOperationDetail operationDetail;
	/**
	 * No cascade applies, so the operator must be an employee that is already saved, given by id
	 * in the body.
	 */
	@ManyToOne
	private Employee operator;
	/**
	 * java.sql.Date holds a day only, and the test expects it back in JSON as text such as
	 * 2025-03-01.
	 */
	private Date operationDate;
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id=id;
	}
	
	public StorageDocumentDirection getDirection() {
		return direction;
	}
	
	public void setDirection(StorageDocumentDirection direction) {
		this.direction=direction;
	}
	
	public StorageOperationDetail getOperationDetail() {
		return operationDetail;
	}
	
	public void setOperationDetail(StorageOperationDetail operationDetail) {
		this.operationDetail=operationDetail;
	}
	
	public Employee getOperator() {
		return operator;
	}
	
	public void setOperator(Employee operator) {
		this.operator=operator;
	}
	
	public Date getOperationDate() {
		return operationDate;
	}
	
	public void setOperationDate(Date operationDate) {
		this.operationDate=operationDate;
	}
}
