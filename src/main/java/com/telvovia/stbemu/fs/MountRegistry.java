/*
 * A registry of mount points keyed by path that also splits paths; mount returns the table so
 * calls can be chained.
 */
package com.telvovia.stbemu.fs;

import java.util.HashMap;

public interface MountRegistry {
    MountTable mount(String path, MountPoint mountPoint);

    MountPoint getMount(String name);

    HashMap<String, MountPoint> getMounts();

    String[] splitPath(String prefix, String path);
}
