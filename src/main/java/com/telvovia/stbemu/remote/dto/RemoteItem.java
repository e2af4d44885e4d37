/*
 * Gson model for one item, mapping the JSON keys id, name, url and description to public fields;
 * id is a Long, so a missing id stays null.
 */
package com.telvovia.stbemu.remote.dto;

import com.google.gson.annotations.SerializedName;

public class RemoteItem {
    @SerializedName("id")
    public Long id;

    @SerializedName("name")
    public String name;

    @SerializedName("url")
    public String url;

    @SerializedName("description")
    public String description;
}
