package com.telvovia.stbemu.bridge;

import com.b.a.a.e_2;
import com.telvovia.stbemu.recording.RecordTask;

final class TaskIdMatchesPredicate implements e_2 {

    private final int taskId;

    private TaskIdMatchesPredicate(int taskId) {
        this.taskId = taskId;
    }

    public static e_2 of(int taskId) {
        return new TaskIdMatchesPredicate(taskId);
    }

    /**
     * Same test as TaskIdEqualsPredicate; RemoveTaskConsumer uses it when removing tasks.
     */
    @Override
    public boolean a(Object task) {
        return ((RecordTask) task).getId() == taskId;
    }
}
