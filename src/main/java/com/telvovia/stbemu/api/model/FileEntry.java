/*
 * Gson model of one file entry: name, size, last-modified value and extension. Each constructor
 * fills a different subset of these fields.
 */
package com.telvovia.stbemu.api.model;

import com.google.gson.annotations.SerializedName;

public class FileEntry {
    @SerializedName("name")
    public String name;

    @SerializedName("size")
    public long size;

    @SerializedName("last_modified")
    public long lastModified;

    @SerializedName("ext")
    public String ext;

    /* Constructors */
    public FileEntry() {
    }

    /**
     * Delegates with size 0; lastModified stays 0 and ext stays null in every constructor that
     * skips them.
     */
    public FileEntry(String name) {
        this(name, 0);
    }

    public FileEntry(String name, long size) {
        this.name = name;
        this.size = size;
    }

    /**
     * The argument order differs from the (String, long, long) overload: here the extension comes
     * second.
     */
    public FileEntry(String name, String ext, long size) {
        this.name = name;
        this.size = size;
        this.ext = ext;
    }

    public FileEntry(String name, long size, long lastModified) {
        this.name = name;
        this.size = size;
        this.lastModified = lastModified;
    }

}
