/*
 * Generic Gson model of a "data" array; items starts empty, so a response without that key still
 * yields a non-null list.
 */
package com.telvovia.stbemu.api.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DataList<T> {
    @Expose
    @SerializedName("data")
    private List<T> items = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }

}
