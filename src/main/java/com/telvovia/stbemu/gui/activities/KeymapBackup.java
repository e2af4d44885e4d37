/*
 * Gson container for a keymap export: free-form metadata plus one entry per remote control, under
 * the JSON keys metadata and remoteControls.
 */
package com.telvovia.stbemu.gui.activities;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KeymapBackup implements Serializable {
    @Expose
    @SerializedName("metadata")
    public JsonObject metadata;

    @Expose
    @SerializedName("remoteControls")
    public List<RemoteControlBackup> remoteControls;
}
