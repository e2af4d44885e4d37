/*
 * Last step of updateEndTime: calls the owner's setStartTime on the found Recorder, passing the
 * captured end-time text and service; that call sets the task's stop time, not its start.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.recording.Recorder;
import com.telvovia.stbemu.services.MagPvrService;

final class SetStartTimeFunction implements Function {

    private final RecordingTaskApi owner;
    private final String endTime;
    private final MagPvrService service;

    private SetStartTimeFunction(RecordingTaskApi owner, String endTime, MagPvrService service) {
        this.owner = owner;
        this.endTime = endTime;
        this.service = service;
    }

    public static Function of(RecordingTaskApi owner, String endTime, MagPvrService service) {
        return new SetStartTimeFunction(owner, endTime, service);
    }

    @Override
    public Object apply(Object input) {
        // The result is the status code: 0 when the task is kept, -3 when it was removed.
        return owner.setStartTime(endTime, service, (Recorder) input);
    }
}
