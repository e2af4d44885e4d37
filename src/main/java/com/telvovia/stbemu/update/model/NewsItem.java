/*
 * Gson model filled from the JSON keys lang and text into language and text.
 */
package com.telvovia.stbemu.update.model;

import com.google.gson.annotations.SerializedName;

public class NewsItem {

    @SerializedName("lang")
    public String language;

    @SerializedName("text")
    public String text;
}
