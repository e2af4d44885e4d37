/*
 * Passes a String to MediaSource.access$1800, turning it into a source type code: 1 to 5 for five
 * exact strings, else 0.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;

final class ProtocolTypeMapper implements Function {
    private static final ProtocolTypeMapper INSTANCE = new ProtocolTypeMapper();

    private ProtocolTypeMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object str) {
        return MediaSource.access$1800((String) str);
    }
}
