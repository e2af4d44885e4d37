/*
 * Gson model of a directory listing: directory names and file entries, both lists starting empty
 * rather than null.
 */
package com.telvovia.stbemu.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DirListing {

    @SerializedName("dirs")
    public List<String> dirs = new ArrayList<>();

    @SerializedName("files")
    public List<FileEntry> files = new ArrayList<>();

}
