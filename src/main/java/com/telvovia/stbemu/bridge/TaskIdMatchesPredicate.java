/*
 * The same id test as TaskIdEqualsPredicate, used by RemoveTaskConsumer, where every recording
 * with the id passes, so duplicate ids are all removed.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Predicate;
import com.telvovia.stbemu.recording.RecordTask;

final class TaskIdMatchesPredicate implements Predicate {

    private final int taskId;

    private TaskIdMatchesPredicate(int taskId) {
        this.taskId = taskId;
    }

    public static Predicate of(int taskId) {
        return new TaskIdMatchesPredicate(taskId);
    }

    @Override
    public boolean test(Object task) {
        return ((RecordTask) task).getId() == taskId;
    }
}
