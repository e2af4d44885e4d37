/*
 * Hands the Recorder built in CreateTask to the bound service's scheduleTask; a null result
 * empties the Optional chain, which CreateTask turns into "-4".
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.recording.Recorder;
import com.telvovia.stbemu.services.MagPvrService;

final class ScheduleTaskFunction implements Function {

    private final Recorder task;

    private ScheduleTaskFunction(Recorder task) {
        this.task = task;
    }

    public static Function create(Recorder task) {
        return new ScheduleTaskFunction(task);
    }

    @Override
    public Object apply(Object service) {
        return ((MagPvrService) service).scheduleTask(task);
    }
}
