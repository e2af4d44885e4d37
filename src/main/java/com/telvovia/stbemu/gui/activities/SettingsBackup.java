/*
 * Gson container for a settings export: free-form metadata plus one Settings2 object, under the
 * JSON keys metadata and settings.
 */
package com.telvovia.stbemu.gui.activities;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovia.stbemu.database.Settings2;

import java.io.Serializable;

public class SettingsBackup implements Serializable {
    @Expose
    @SerializedName("metadata")
    public JsonObject metadata;

    @Expose
    @SerializedName("settings")
    public Settings2 settings;
}
