package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.recording.Recorder;
import com.telvovia.stbemu.services.MagPvrService;

final class ScheduleTaskFunction implements c_2 {

    private final Recorder task;

    private ScheduleTaskFunction(Recorder task) {
        this.task = task;
    }

    public static c_2 create(Recorder task) {
        return new ScheduleTaskFunction(task);
    }

    /**
     * Hands the recorder to the bound service; TaskResultFunction ignores the returned value.
     */
    @Override
    public Object a(Object service) {
        return ((MagPvrService) service).scheduleTask(task);
    }
}
