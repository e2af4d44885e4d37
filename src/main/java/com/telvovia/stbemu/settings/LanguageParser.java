/*
 * Function that turns one language line into a DefaultTrackPid whose id comes from a counter
 * shared across calls. A matching line gives its code as the name plus an array of its text and
 * code; any other line gives "unknown" with an empty array.
 */
package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.player.DefaultTrackPid;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

final class LanguageParser implements com.annimon.stream.function.Function {

    private final AtomicInteger counter;

    private LanguageParser(AtomicInteger counter) {
        this.counter = counter;
    }

    public static com.annimon.stream.function.Function create(AtomicInteger counter) {
        return new LanguageParser(counter);
    }

    @Override
    public Object apply(Object item) {
        Matcher matcher = LanguageLoader.LINE_PATTERN.matcher((String) item);

        // The pattern is anchored with \A and \Z, so find succeeds only when the whole line
        // matches.
        if (matcher.find()) {
            // For "eng","English" this yields name eng and names {English, eng}.
            return new DefaultTrackPid(counter.getAndIncrement(), matcher.group(1), new String[]{matcher.group(2), matcher.group(1)});
        } else {
            // The counter advances here too, so ids stay equal to line positions: the third line
            // gets id 2 whether or not it matched.
            return new DefaultTrackPid(counter.getAndIncrement(), "unknown", new String[0]);
        }
    }
}
