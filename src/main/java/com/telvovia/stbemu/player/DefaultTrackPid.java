package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.AudioTrack;

/**
 * A track as a player reports it: id (pid), name, language codes, renderer support status,
 * whether it is selected, and its MIME type. Size and bitrate are not known here.
 */
public class DefaultTrackPid implements AudioTrack {

    /**
     * Values are fixed at construction. Width, height and bitrate are always 0 here.
     */
    private final int id;
    private final String name;
    private final String[] languages;
    private final int supportStatus;
    private final boolean selected;
    private final String mimeType;

    /**
     * Placeholder track with id 0, name "unknown" and two empty language codes, so getLanguage
     * returns "".
     */
    public DefaultTrackPid() {
        this(0, "unknown", new String[]{"", ""});
    }

    public DefaultTrackPid(int id, String name, String[] languages) {
        // Support status 0, not selected and no MIME type, so getMimeType and getCodec return
        // null.
        this(id, name, languages, 0, false, null);
    }

    public DefaultTrackPid(int id, String name, String[] languages, int supportStatus, boolean selected,
                           String mimeType) {
        this.id = id;
        this.name = name;
        // The array is kept as given, and getTracks returns that same array, so a change on either
        // side shows in this track.
        this.languages = languages;
        this.supportStatus = supportStatus;
        this.selected = selected;
        this.mimeType = mimeType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String[] getTracks() {
        return languages;
    }

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public int getBitrate() {
        return 0;
    }

    @Override
    public String getCodec() {
        // The codec is reported as the MIME type.
        return mimeType;
    }

    /**
     * The first (three-letter) language code, or an empty string when there is none.
     */
    @Override
    public String getLanguage() {
        return languages != null && languages.length > 0 ? languages[0] : "";
    }

    /**
     * The renderer support status: 0 when the track can be played.
     */
    @Override
    public int getType() {
        return supportStatus;
    }
}
