/*
 * Gson model with one string field serialized under the key group.
 */
package com.telvovia.stbemu.api.model;

import com.google.gson.annotations.SerializedName;

public class GroupInfo {

    @SerializedName("group")
    public String group;

}
