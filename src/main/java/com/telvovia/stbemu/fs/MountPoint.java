package com.telvovia.stbemu.fs;

import c.b.j;

/**
 * A browsable source; list takes split path elements and getEntry looks up a cached item.
 */
public interface MountPoint {
    j<? extends MediaEntry> list(String[] paths);

    MediaItem getEntry(String key);
}
