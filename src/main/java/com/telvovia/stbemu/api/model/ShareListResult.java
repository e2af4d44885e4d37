/*
 * Gson reply nesting a server IP, an errMsg and share names inside result. result and shares start
 * non-null, while errMsg starts null.
 */
package com.telvovia.stbemu.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ShareListResult {

    @SerializedName("result")
    public ShareInfo result = new ShareInfo();

    /**
     * ShareInfo is a non-static inner class, so each instance belongs to an enclosing
     * ShareListResult.
     */
    public class ShareInfo {
        @SerializedName("serverIP")
        public String serverIP;

        @SerializedName("errMsg")
        public String errMsg = null;

        @SerializedName("shares")
        public List<String> shares = new ArrayList<>();
    }

}
