/*
 * Defers StbJsApi.applyViewport with four ints captured by create(). run() forwards them to the
 * target unchanged.
 */
package com.telvovia.stbemu.bridge;

final class IntQuadTask implements Runnable {

    private final StbJsApi target;
    private final int firstArg;
    private final int secondArg;
    private final int thirdArg;
    private final int fourthArg;

    private IntQuadTask(StbJsApi target, int firstArg, int secondArg, int thirdArg, int fourthArg) {
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * The order is kept: pA to pD become the first to fourth applyViewport arguments.
     */
    public static Runnable create(StbJsApi target, int pA, int pB, int pC, int pD) {
        return new IntQuadTask(target, pA, pB, pC, pD);
    }

    @Override
    public void run() {
        target.applyViewport(firstArg, secondArg, thirdArg, fourthArg);
    }

}
