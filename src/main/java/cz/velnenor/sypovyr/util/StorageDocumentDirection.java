/*
 * Defines two fixed constants, STORE_IN and STORE_OUT, with no fields or methods.
 */
package cz.velnenor.sypovyr.util;

public enum StorageDocumentDirection {
	STORE_IN,
	STORE_OUT
}
