/*
 * Gson model for a response whose "data" array becomes a list of RemoteItem, next to the inherited
 * BaseResponse fields.
 */
package com.telvovia.stbemu.remote.dto;

import com.google.gson.annotations.SerializedName;

import com.telvovia.stbemu.update.model.BaseResponse;

import java.util.List;

public class DataListResponse extends BaseResponse {
    @SerializedName("data")
    public List<RemoteItem> data;
}
