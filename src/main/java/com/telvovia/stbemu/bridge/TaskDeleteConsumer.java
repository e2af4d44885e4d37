/*
 * Removes one recorded task from the service, first deleting its file when removeType asks for
 * that.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.recording.Recorder;
import com.telvovia.stbemu.services.MagPvrService;
import h.a.a_2;

final class TaskDeleteConsumer implements Consumer {

    private final int removeType;
    private final MagPvrService service;

    private TaskDeleteConsumer(int removeType, MagPvrService service) {
        this.removeType = removeType;
        this.service = service;
    }

    public static Consumer of(int removeType, MagPvrService service) {
        return new TaskDeleteConsumer(removeType, service);
    }

    @Override
    public void accept(Object input) {
        Recorder task = (Recorder) input;
        // 0 keeps the file, 1 to 3 delete task.fileName, and any other value also keeps the file;
        // in every case the task is still removed below.
        switch (removeType) {
            case 0:
                // do not remove the file
                break;
            case 1:
            case 2:
            case 3:
                RecordingTaskApi.deleteFile(task.fileName);
                break;
            default:
                a_2.c("Incorrect type: %s", removeType);
                // do not cancel the remove process
                break;
        }

        // Reached after the file step even when deletion fails, because a failed delete in
        // deleteFile does not throw.
        service.removeTask(task);
    }
}
