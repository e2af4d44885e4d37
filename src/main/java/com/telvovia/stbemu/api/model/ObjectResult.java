/*
 * Gson reply carrying a string-keyed map under result and an errMsg that defaults to an empty
 * string.
 */
package com.telvovia.stbemu.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ObjectResult {

    @SerializedName("result")
    public Map<String, Object> result = new HashMap<>();

    @SerializedName("errMsg")
    public String errMsg = "";

}
