/*
 * Gson-mapped audio track record holding a stream pid, a display name and a string array
 * serialized under lang, all set only by the constructor.
 */
package com.telvovia.stbemu.api.model;

import com.google.gson.annotations.SerializedName;

public class AudioTrack {

    @SerializedName("pid")
    public int pid;

    @SerializedName("name")
    public String name;

    @SerializedName("lang")
    public String[] lang;

    public AudioTrack(int pid, String name, String[] lang) {
        this.pid = pid;
        this.name = name;
        this.lang = lang;
    }

}
