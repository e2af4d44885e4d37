package com.telvovia.stbemu.settings;

import android.content.Context;

import com.telvovia.stbemu.player.tracks.AudioTrack;

import java.util.regex.Pattern;

public final class LanguageLoader {

    /**
     * A whole line must match, for example "en","English"; group 1 is the code, group 2 the text.
     */
    static final Pattern LINE_PATTERN = Pattern.compile("\\A\"(\\w+)\",\"(.*?)\"\\Z");

    public static c.b.j<AudioTrack> loadLanguages(Context context) {
        // Errors from the source are logged by ErrorLogger.
        return c.b.j.a(LanguageSource.create(context)).a(ErrorLogger.instance());
    }
}
