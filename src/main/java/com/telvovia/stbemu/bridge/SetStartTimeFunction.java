package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.recording.Recorder;
import com.telvovia.stbemu.services.MagPvrService;

/**
 * Carries the end time and service to the found task. The update goes through
 * RecordingTaskApi.setStartTime, which sets the stop time.
 */
final class SetStartTimeFunction implements c_2 {

    private final RecordingTaskApi owner;
    private final String endTime;
    private final MagPvrService service;

    private SetStartTimeFunction(RecordingTaskApi owner, String endTime, MagPvrService service) {
        this.owner = owner;
        this.endTime = endTime;
        this.service = service;
    }

    public static c_2 of(RecordingTaskApi owner, String endTime, MagPvrService service) {
        return new SetStartTimeFunction(owner, endTime, service);
    }

    @Override
    public Object a(Object input) {
        return owner.setStartTime(endTime, service, (Recorder) input);
    }
}
