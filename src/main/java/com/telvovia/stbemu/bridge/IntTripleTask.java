/*
 * Defers StbJsApi.applyLayout with three ints captured by create(). run() forwards them unchanged
 * and in the same order, so swapping factory arguments swaps the layout arguments.
 */
package com.telvovia.stbemu.bridge;

final class IntTripleTask implements Runnable {

    private final StbJsApi target;
    private final int firstArg;
    private final int secondArg;
    private final int thirdArg;

    private IntTripleTask(StbJsApi target, int firstArg, int secondArg, int thirdArg) {
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    public static Runnable create(StbJsApi target, int first, int second, int third) {
        return new IntTripleTask(target, first, second, third);
    }

    @Override
    public void run() {
        target.applyLayout(firstArg, secondArg, thirdArg);
    }

}
