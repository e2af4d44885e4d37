/*
 * Stateless singleton that lowercases a String with the default locale; MediaSource applies it to
 * the URL before ProtocolTypeMapper, so matching ignores case.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;

final class LowerCaseMapper implements Function {
    private static final LowerCaseMapper INSTANCE = new LowerCaseMapper();

    private LowerCaseMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object str) {
        return ((String) str).toLowerCase();
    }
}
