/*
 * Builds a cold Observable of language tracks from a bundled asset; each subscription runs
 * LanguageSource again.
 */
package com.telvovia.stbemu.settings;

import android.content.Context;

import com.telvovia.stbemu.player.api.AudioTrack;

import java.util.regex.Pattern;

public final class LanguageLoader {

    /**
     * Whole-line match such as "eng","English": group 1 is the word code eng, group 2 the text
     * English.
     */
    static final Pattern LINE_PATTERN = Pattern.compile("\\A\"(\\w+)\",\"(.*?)\"\\Z");

    public static io.reactivex.Observable<AudioTrack> loadLanguages(Context context) {
        return io.reactivex.Observable.create(LanguageSource.create(context)).doOnEach(ErrorLogger.instance());
    }
}
