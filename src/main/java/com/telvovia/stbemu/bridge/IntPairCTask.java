/*
 * Defers StbJsApi.setColorKey with two ints captured by create(). run() passes them in the same
 * order they were given to the factory.
 */
package com.telvovia.stbemu.bridge;

final class IntPairCTask implements Runnable {

    private final StbJsApi target;
    private final int firstArg;
    private final int secondArg;

    private IntPairCTask(StbJsApi target, int firstArg, int secondArg) {
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public static Runnable create(StbJsApi target, int first, int second) {
        return new IntPairCTask(target, first, second);
    }

    @Override
    public void run() {
        target.setColorKey(firstArg, secondArg);
    }

}
