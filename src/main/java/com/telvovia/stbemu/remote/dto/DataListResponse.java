package com.telvovia.stbemu.remote.dto;

import com.google.a.a.c_2;

import com.telvovia.stbemu.update.model.BaseResponse;

import java.util.List;

public class DataListResponse extends BaseResponse {
    /**
     * The JSON key "data" maps to this list; it stays null if absent.
     */
    @c_2(a = "data")
    public List<RemoteItem> data;
}
