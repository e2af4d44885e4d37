package com.telvovia.stbemu.bridge;

import com.b.a.a.e_2;
import com.telvovia.stbemu.recording.RecordTask;

final class TaskIdEqualsPredicate implements e_2 {

    private final int taskId;

    private TaskIdEqualsPredicate(int taskId) {
        this.taskId = taskId;
    }

    public static e_2 of(int taskId) {
        return new TaskIdEqualsPredicate(taskId);
    }

    /**
     * Matches one task by exact id; FindTaskByIdFunction uses it for GetTaskByID and
     * ChangeEndTime.
     */
    @Override
    public boolean a(Object input) {
        return ((RecordTask) input).getId() == taskId;
    }
}
