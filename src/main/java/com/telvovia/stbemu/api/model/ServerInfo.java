/*
 * Gson model with one string field serialized under the key server.
 */
package com.telvovia.stbemu.api.model;

import com.google.gson.annotations.SerializedName;

public final class ServerInfo {

    @SerializedName("server")
    public String server;

}
