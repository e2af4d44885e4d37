/*
 * Generic Gson model that unwraps a "js" object into a DataList, so the items sit at js.data.
 */
package com.telvovia.stbemu.api.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataEnvelope <T> {
    @Expose
    @SerializedName("js")
    private DataList<T> value;

    public DataList<T> getValue() {
        return value;
    }

}
