/*
 * Removes every recording of the bound service whose id equals taskId, passing each one to
 * TaskDeleteConsumer along with the chosen removeType.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.Stream;
import com.telvovia.stbemu.services.MagPvrService;

final class RemoveTaskConsumer implements Consumer {

    private final int taskId;
    private final int removeType;

    private RemoveTaskConsumer(int taskId, int removeType) {
        this.taskId = taskId;
        this.removeType = removeType;
    }

    public static Consumer of(int taskId, int removeType) {
        return new RemoveTaskConsumer(taskId, removeType);
    }

    @Override
    public void accept(Object service) {
        MagPvrService magService = (MagPvrService) service;
        // toArray takes a snapshot, so removeTask calls made during forEach don't change the
        // sequence being walked; the flatMap into one-element streams leaves that sequence as it
        // was.
        Stream.of(magService.getRecordings().toArray())
                .flatMap(WrapTaskInStreamFunction.getInstance())
                .filter(TaskIdMatchesPredicate.of(taskId))
                .map(RecordingTaskCastStreamFunction.getInstance())
                .forEach(TaskDeleteConsumer.of(removeType, magService));
    }
}
