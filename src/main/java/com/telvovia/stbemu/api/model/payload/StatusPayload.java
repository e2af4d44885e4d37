/*
 * Gson model that holds one numeric "status" value; the boxed Integer stays null when the response
 * omits it.
 */
package com.telvovia.stbemu.api.model.payload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class that maps basic status responses.
 */
public class StatusPayload {

    @Expose
    @SerializedName("status")
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
