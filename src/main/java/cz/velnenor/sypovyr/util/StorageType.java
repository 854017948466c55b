/*
 * Defines two fixed constants, NORMAL and QUARANTINE, with no fields or methods.
 */
package cz.velnenor.sypovyr.util;

public enum StorageType {
	NORMAL,
	QUARANTINE;
}
