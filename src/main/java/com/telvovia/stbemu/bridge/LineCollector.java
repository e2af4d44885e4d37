/*
 * Appends each emitted String to the caller's List, which is held by reference, so the caller sees
 * every line as it arrives.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;
import java.util.List;

final class LineCollector implements d_2 {
    private final List lines;

    private LineCollector(List lines) {
        this.lines = lines;
    }

    public static d_2 create(List lines) {
        return new LineCollector(lines);
    }

    @Override
    public void a(Object line) {
        lines.add((String)line);
    }
}
