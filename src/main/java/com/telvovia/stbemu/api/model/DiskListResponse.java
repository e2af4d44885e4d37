/*
 * Gson reply holding a partition list under result, with errMsg defaulting to empty; the
 * constructor stores the given list reference.
 */
package com.telvovia.stbemu.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiskListResponse {

    @SerializedName("errMsg")
    public String errMsg = "";

    @SerializedName("result")
    public List<PartitionInfo> result;

    public DiskListResponse(List<PartitionInfo> result) {
        this.result = result;
    }
}
