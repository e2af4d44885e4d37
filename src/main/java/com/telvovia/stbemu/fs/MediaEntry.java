/*
 * Holds the fields shared by every listed entry: parent item, uri, display name and id. Callers
 * either give the id explicitly or use the three-argument constructor, which takes it from the
 * uri.
 */
package com.telvovia.stbemu.fs;

public abstract class MediaEntry {

    MediaItem parent;
    String uri;
    String name;
    private String id;

    public MediaEntry(String id, MediaItem parent, String uri, String name) {
        this.id = id;
        this.parent = parent;
        this.uri = uri;
        this.name = name;
    }

    public MediaEntry(MediaItem parent, String uri, String name) {
        this.parent = parent;
        this.uri = uri;
        this.name = name;
        // Without an explicit id the uri serves as the id, so two entries with the same uri also
        // share an id.
        this.id = uri;
    }

    public String getName() {
        return this.name;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "{id: " + id + ", name: " + name + ", uri: " + uri + "}";
    }
}
