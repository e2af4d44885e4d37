/*
 * Gson record for one remote control in a keymap export: its name and its key bindings, under the
 * JSON keys name and keys.
 */
package com.telvovia.stbemu.gui.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovia.stbemu.database.RemoteControlKey;

import java.io.Serializable;
import java.util.List;

public class RemoteControlBackup implements Serializable {
    @Expose
    @SerializedName("keys")
    public List<RemoteControlKey> keys;

    @Expose
    @SerializedName("name")
    public String name;
}
