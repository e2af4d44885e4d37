/*
 * Gson reply whose nested result holds status ok by default, so a newly built instance already
 * serializes status ok with an empty errMsg.
 */
package com.telvovia.stbemu.api.model;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {

    @SerializedName("result")
    public StatusResult result = new StatusResult();

    @SerializedName("errMsg")
    public String errMsg = "";

    public class StatusResult {
        @SerializedName("status")
        public String status = "ok";
    }

}
