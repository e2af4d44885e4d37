/*
 * Same shape as StringListResponse: an empty string list under result and an empty errMsg by
 * default.
 */
package com.telvovia.stbemu.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StringListResult {

    @SerializedName("result")
    public List<String> result = new ArrayList<>();

    @SerializedName("errMsg")
    public String errMsg = "";

}
