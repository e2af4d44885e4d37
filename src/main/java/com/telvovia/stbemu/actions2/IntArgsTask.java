/*
 * Deferred call that shows a message from two integers: create captures the context and both
 * values, and run hands them to Utils.showMessageRes on whichever thread executes it.
 */
package com.telvovia.stbemu.actions2;

import android.content.Context;

final class IntArgsTask implements Runnable {

    private final Context context;
    private final int firstValue;
    private final int secondValue;

    private IntArgsTask(Context context, int firstValue, int secondValue) {
        this.context = context;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static Runnable create(Context context, int firstValue, int secondValue) {
        return new IntArgsTask(context, firstValue, secondValue);
    }

    @Override
    public void run() {
        // Both values are passed to showMessageRes in the order given to create.
        Utils.showMessageRes(context, firstValue, secondValue);
    }
}
