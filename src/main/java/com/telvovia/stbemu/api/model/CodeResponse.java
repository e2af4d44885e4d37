/*
 * Gson model with one string field serialized under the key code.
 */
package com.telvovia.stbemu.api.model;

import com.google.gson.annotations.SerializedName;

public class CodeResponse {

    @SerializedName("code")
    public String code;

}
