/*
 * An empty interface declaring no methods; SettableStorage extends it.
 */
package com.telvovia.stbemu.storage;

public interface StorageMarker {

}
