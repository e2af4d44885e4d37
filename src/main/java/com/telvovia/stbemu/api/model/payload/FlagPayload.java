package com.telvovia.stbemu.api.model.payload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a response payload whose "js" property is a boolean.
 */
public class FlagPayload {

    /**
     * Boxed Boolean, so an absent or null "js" value reads back as null, not false.
     */
    @Expose
    @SerializedName("js")
    private Boolean flag;

    public Boolean getFlag() {
        return flag;
    }

    @Override
    public String toString() {
        return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this);
    }
}
