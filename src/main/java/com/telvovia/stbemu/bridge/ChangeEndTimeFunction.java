/*
 * Adapts RecordingTaskApi.updateEndTime to an Optional map step: ChangeEndTime captures the task
 * id and the raw end-time text when it builds this, and the bound MagPvrService arrives later as
 * the mapped value.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.services.MagPvrService;

final class ChangeEndTimeFunction implements Function {

    private final RecordingTaskApi owner;
    private final int taskId;
    private final String endTime;

    private ChangeEndTimeFunction(RecordingTaskApi owner, int taskId, String endTime) {
        this.owner = owner;
        this.taskId = taskId;
        this.endTime = endTime;
    }

    public static Function of(RecordingTaskApi owner, int taskId, String endTime) {
        return new ChangeEndTimeFunction(owner, taskId, endTime);
    }

    @Override
    public Object apply(Object input) {
        // The result is updateEndTime's status code, which the Optional chain passes on unchanged.
        return owner.updateEndTime(taskId, endTime, (MagPvrService) input);
    }
}
