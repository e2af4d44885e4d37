/*
 * Gson model whose data array becomes the releases list; a missing data key leaves it null.
 */
package com.telvovia.stbemu.update.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReleaseListResponse extends BaseResponse {

    @SerializedName("data")
    public List<Release> releases;
}
