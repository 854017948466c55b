/*
 * Defines three fixed constants, SUPPLIER, PRODUCTION and CUSTOMER, carrying no data or behaviour.
 */
package cz.velnenor.sypovyr.util;

public enum StorageOperationDetail {
	SUPPLIER,
	PRODUCTION,
	CUSTOMER
}
