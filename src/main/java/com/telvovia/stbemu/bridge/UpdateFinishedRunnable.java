/*
 * Runnable posted by FirmwareUpdateInterface.getPercents once progress reaches 100; running it
 * calls the owner's refreshActivity on whatever thread executes it.
 */
package com.telvovia.stbemu.bridge;

final class UpdateFinishedRunnable implements Runnable {
    private final FirmwareUpdateInterface owner;

    private UpdateFinishedRunnable(FirmwareUpdateInterface owner) {
        this.owner = owner;
    }

    public static Runnable create(FirmwareUpdateInterface owner) {
        return new UpdateFinishedRunnable(owner);
    }

    @Override
    public void run() {
        owner.refreshActivity();
    }
}
