package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.annimon.stream.Stream;

final class FindTaskByIdFunction implements c_2 {

    private final int taskId;

    private FindTaskByIdFunction(int taskId) {
        this.taskId = taskId;
    }

    public static c_2 of(int taskId) {
        return new FindTaskByIdFunction(taskId);
    }

    /**
     * Gives an empty Optional when no task has this id; more than one match makes findSingle
     * throw.
     */
    @Override
    public Object a(Object input) {
        return ((Stream) input)
                .filter(TaskIdEqualsPredicate.of(taskId))
                .findSingle();
    }
}
