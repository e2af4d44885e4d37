/*
 * Gson model for a JSON object whose data member holds a url string. Absent keys leave the fields
 * null.
 */
package com.telvovia.stbemu.update.model;

import com.google.gson.annotations.SerializedName;

public class DownloadResponse extends BaseResponse {

    @SerializedName("data")
    public Download data;

    public static class Download {

        @SerializedName("url")
        public String url;
    }
}
