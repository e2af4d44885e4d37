/*
 * A mounted source lists entries under an already split path and looks up a single item by key.
 */
package com.telvovia.stbemu.fs;

import io.reactivex.Observable;

public interface MountPoint {
    Observable<? extends MediaEntry> list(String[] paths);

    MediaItem getEntry(String key);
}
