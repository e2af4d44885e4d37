/*
 * Gson model of a channel whose id, name and logo come from same-named JSON keys; without @Expose,
 * an expose-only Gson would skip these fields.
 */
package com.telvovia.stbemu.api.model.channel;

import com.google.gson.annotations.SerializedName;

public class ChannelInfo {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("logo")
    private String logo;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
