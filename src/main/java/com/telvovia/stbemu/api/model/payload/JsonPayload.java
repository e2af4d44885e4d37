package com.telvovia.stbemu.api.model.payload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A wrapper over JSON body that has a literal "js" property.
 */
public class JsonPayload {

    /**
     * Null when the response carries no "js" object.
     */
    @Expose
    @SerializedName("js")
    private StatusPayload body;

    public StatusPayload getBody() {
        return body;
    }
}
