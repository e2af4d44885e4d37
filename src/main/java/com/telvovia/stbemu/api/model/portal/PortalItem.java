/*
 * Gson model of one portal entry with an id, name, picture and screenshot URI. Every field carries
 * @Expose, so a Gson configured to skip unexposed fields still reads them.
 */
package com.telvovia.stbemu.api.model.portal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PortalItem {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("pic")
    private String pic;

    @Expose
    @SerializedName("screenshot_uri")
    private String screenshotUri;

    /**
     * Elements stay untyped and have no getter; the list starts empty, so a response without
     * "series" still leaves a non-null list.
     */
    @Expose
    @SerializedName("series")
    private List<Object> series = new ArrayList<>();

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getScreenshotUri() {
        return screenshotUri;
    }

}
