/*
 * Used with Optional.flatMap in findTaskOptional: takes a stream of recordings and returns an
 * Optional holding the task whose id equals taskId.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;

final class FindTaskByIdFunction implements Function {

    private final int taskId;

    private FindTaskByIdFunction(int taskId) {
        this.taskId = taskId;
    }

    public static Function of(int taskId) {
        return new FindTaskByIdFunction(taskId);
    }

    @Override
    public Object apply(Object input) {
        // findSingle gives an empty Optional when nothing matches.
        return ((Stream) input)
                .filter(TaskIdEqualsPredicate.of(taskId))
                .findSingle();
    }
}
