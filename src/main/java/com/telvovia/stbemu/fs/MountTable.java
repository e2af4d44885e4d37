/*
 * Keeps mount points in a HashMap keyed by mount path and turns request paths into the element
 * arrays that MountPoint.list receives. Registration keeps the first mount point for a path, and
 * getMounts returns the live map rather than a copy.
 */
package com.telvovia.stbemu.fs;

import java.util.HashMap;

import h.a.a_2;

public class MountTable implements MountRegistry {

    private HashMap<String, MountPoint> mounts = new HashMap<>();

    @Override
    public String[] splitPath(String prefix, String path) {
        // Example: prefix "/upnp/" and path "/upnp/Dev/Movies" give ["Dev","Movies"]; a path equal
        // to the prefix gives [""], which a mount point treats as its root. A path shorter than
        // the prefix throws.
        String[] parts = path.substring(prefix.length()).split("/");
        if (parts[0].endsWith("/")) {
            parts[0] = parts[0].substring(0, parts[0].length() - 1);
        }
        return parts;
    }

    @Override
    public HashMap<String, MountPoint> getMounts() {
        return mounts;
    }

    @Override
    public MountPoint getMount(String name) {
        return mounts.get(name);
    }

    @Override
    public MountTable mount(String path, MountPoint mountPoint) {
        // A second mount at the same path leaves the first in place.
        if (!mounts.containsKey(path)) {
            mounts.put(path, mountPoint);
        } else {
            a_2.c("Mount point %s already exists!", path);
        }
        return this;
    }

}
