/*
 * Wraps a compiled regex as a stream mapping function that turns each input, cast to String, into
 * a new, unstarted Matcher for that pattern.
 */
package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Function;

import java.util.regex.Pattern;

final class MatcherFunction implements Function {

    private final Pattern pattern;

    private MatcherFunction(Pattern pattern) {
        this.pattern = pattern;
    }

    public static Function of(Pattern pattern) {
        return new MatcherFunction(pattern);
    }

    @Override
    public Object apply(Object str) {
        return pattern.matcher((String) str);
    }
}
