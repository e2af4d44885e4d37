/*
 * Runnable that keeps a BlockingTask and a Task and, when run, hands the Task to the
 * BlockingTask's runTask, so the pair can be posted to run together later.
 */
package com.telvovia.stbemu.actions2;

final class PairActionRunnable implements Runnable {
    private final Utils.BlockingTask first;
    private final Utils.Task second;

    private PairActionRunnable(Utils.BlockingTask blockingTask, Utils.Task task) {
        this.first = blockingTask;
        this.second = task;
    }

    public static Runnable create(Utils.BlockingTask blockingTask, Utils.Task task) {
        return new PairActionRunnable(blockingTask, task);
    }

    @Override
    public void run() {
        this.first.runTask(this.second);
    }
}
