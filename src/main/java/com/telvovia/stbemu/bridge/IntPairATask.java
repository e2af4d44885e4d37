/*
 * Defers StbJsApi.applyAlphaByTarget with two ints captured by create(). run() passes them in the
 * same order they were given to the factory.
 */
package com.telvovia.stbemu.bridge;

final class IntPairATask implements Runnable {

    private final StbJsApi target;
    private final int firstArg;
    private final int secondArg;

    private IntPairATask(StbJsApi target, int firstArg, int secondArg) {
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public static Runnable create(StbJsApi target, int first, int second) {
        return new IntPairATask(target, first, second);
    }

    @Override
    public void run() {
        target.applyAlphaByTarget(firstArg, secondArg);
    }

}
