/*
 * Gson model of one release entry. JSON keys differ from field names, such as ver mapping to
 * version. Missing numeric keys leave version and size at 0, while the others stay null.
 */
package com.telvovia.stbemu.update.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Release {

    @SerializedName("ver")
    public int version;

    @SerializedName("name")
    public String name;

    @SerializedName("size")
    public int size;

    @SerializedName("flavor")
    public String flavor;

    @SerializedName("platforms")
    public List<String> platforms;

    @SerializedName("hash")
    public String hash;

    @SerializedName("news")
    public List<NewsItem> news;
}
