/*
 * Extends the Gson audio-track record with an integer type that the constructor derives from a
 * MIME string. The MIME string itself is not stored, so only the numeric code is serialized, under
 * the key type.
 */
package com.telvovia.stbemu.api.model;

import com.google.gson.annotations.SerializedName;

public class CodecAudioTrack extends AudioTrack {

    @SerializedName("type")
    public int type;

    public CodecAudioTrack(int pid, String name, String[] lang, String mimeType) {
        super(pid, name, lang);
        this.type = getCodecType2(mimeType);
    }

    /**
     * Maps a MIME string to a code from 1 to 7 by exact, case-sensitive match, so audio/aac gives
     * 4; null or any unlisted string such as audio/opus yields 0.
     */
    private static int getCodecType2(String mimeType) {
        h.a.a_2.a("getCodecType(%s)", mimeType);

        int type = 0;
        if (mimeType != null) {
            switch (mimeType) {
                case "audio/mpeg-L2": {
                    type = 1;
                    break;
                }
                case "audio/mpeg": {
                    type = 2;
                    break;
                }
                case "audio/ac3": {
                    type = 3;
                    break;
                }
                case "audio/aac": {
                    type = 4;
                    break;
                }
                case "audio/pcm": {
                    type = 5;
                    break;
                }
                case "audio/ogg": {
                    type = 6;
                    break;
                }
                // All three DTS spellings share code 7; any other parameterized string falls to
                // the default 0.
                case "audio/vnd.dts":
                case "audio/vnd.dts.hd":
                case "audio/vnd.dts.hd;profile=lbr": {
                    type = 7;
                    break;
                }
                default: {
                    type = 0;
                    break;
                }
            }
        }

        return type;
    }

}
