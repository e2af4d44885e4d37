/*
 * A concrete MediaEntry for folder-like nodes that adds nothing beyond the two parent
 * constructors.
 */
package com.telvovia.stbemu.fs;

public class FolderEntry extends MediaEntry {
    public FolderEntry(String id, MediaItem parent, String uri, String name) {
        super(id, parent, uri, name);
    }

    public FolderEntry(MediaItem parent, String uri, String name) {
        super(parent, uri, name);
    }
}
