/*
 * Stores one long at creation and, when accepted, passes it to a(long) on the argument cast to p;
 * create makes a new instance for each value.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Consumer;
import com.google.android.exoplayer2.p;

final class SeekAction implements Consumer {
    private final long value;

    private SeekAction(long value) {
        this.value = value;
    }

    public static Consumer create(long value) {
        return new SeekAction(value);
    }

    @Override
    public void accept(Object obj) {
        ((p) obj).a(value);
    }
}
