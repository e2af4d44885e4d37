/*
 * A StorageMarker whose label and path can be set.
 */
package com.telvovia.stbemu.storage;

public interface SettableStorage extends StorageMarker {
    void setLabel(String label);

    void setPath(String path);
}
