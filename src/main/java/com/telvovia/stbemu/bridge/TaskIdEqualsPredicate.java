/*
 * Matches a recording whose id equals taskId; FindTaskByIdFunction filters with it before calling
 * findSingle.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Predicate;
import com.telvovia.stbemu.recording.RecordTask;

final class TaskIdEqualsPredicate implements Predicate {

    private final int taskId;

    private TaskIdEqualsPredicate(int taskId) {
        this.taskId = taskId;
    }

    public static Predicate of(int taskId) {
        return new TaskIdEqualsPredicate(taskId);
    }

    @Override
    public boolean test(Object input) {
        return ((RecordTask) input).getId() == taskId;
    }
}
