/*
 * Immutable pair of start and end values, which Recorder fills in whole seconds; only end has a
 * getter.
 */
package com.telvovia.stbemu.recording;

public final class RecordProgress {

    private final int start;
    private final int end;

    public RecordProgress(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getEnd() {
        return end;
    }

}
