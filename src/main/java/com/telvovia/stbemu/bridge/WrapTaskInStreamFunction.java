/*
 * Wraps one recording in a one-element Stream for RemoveTaskConsumer's flatMap, so the flattened
 * stream holds the same tasks in the same order; anything that is not a RecordTask throws
 * ClassCastException.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;
import com.telvovia.stbemu.recording.RecordTask;

final class WrapTaskInStreamFunction implements Function {

    private static final WrapTaskInStreamFunction INSTANCE = new WrapTaskInStreamFunction();

    private WrapTaskInStreamFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return Stream.of(new RecordTask[]{(RecordTask) input});
    }
}
