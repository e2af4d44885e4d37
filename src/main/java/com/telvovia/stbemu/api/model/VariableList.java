/*
 * Gson model of a string list serialized under varList, starting empty rather than null.
 */
package com.telvovia.stbemu.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VariableList {

    @SerializedName("varList")
    public List<String> varList = new ArrayList<>();

}
