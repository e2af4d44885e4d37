/*
 * Runnable that captures a StalkerLoginActivity and a message string at creation and, when run,
 * passes that string to the activity's setErrorMessage; the string is fixed, so each new message
 * needs a new instance.
 */
package com.telvovia.stbemu.activities;


final class StalkerLoginLoadRunnable implements Runnable {
    private final StalkerLoginActivity activity;
    private final String message;

    private StalkerLoginLoadRunnable(StalkerLoginActivity stalkerLoginActivity, String str) {
        this.activity = stalkerLoginActivity;
        this.message = str;
    }

    public static Runnable create(StalkerLoginActivity stalkerLoginActivity, String str) {
        return new StalkerLoginLoadRunnable(stalkerLoginActivity, str);
    }

    @Override
    public void run() {
        this.activity.setErrorMessage(this.message);
    }
}
