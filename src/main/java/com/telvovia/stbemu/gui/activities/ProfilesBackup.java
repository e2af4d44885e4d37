/*
 * Gson container for a profiles export: free-form metadata plus the DBProfile records, under the
 * JSON keys metadata and profiles.
 */
package com.telvovia.stbemu.gui.activities;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovia.stbemu.database.DBProfile;

import java.io.Serializable;
import java.util.List;

public class ProfilesBackup implements Serializable {
    @Expose
    @SerializedName("metadata")
    public JsonObject metadata;

    @Expose
    @SerializedName("profiles")
    public List<DBProfile> profiles;
}
