package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.services.MagPvrService;

/**
 * Binds a task id and end time so the bound service can be supplied later;
 * RecordingTaskApi.updateEndTime does the actual change.
 */
final class ChangeEndTimeFunction implements c_2 {

    private final RecordingTaskApi owner;
    private final int taskId;
    private final String endTime;

    private ChangeEndTimeFunction(RecordingTaskApi owner, int taskId, String endTime) {
        this.owner = owner;
        this.taskId = taskId;
        this.endTime = endTime;
    }

    public static c_2 of(RecordingTaskApi owner, int taskId, String endTime) {
        return new ChangeEndTimeFunction(owner, taskId, endTime);
    }

    @Override
    public Object a(Object input) {
        return owner.updateEndTime(taskId, endTime, (MagPvrService) input);
    }
}
