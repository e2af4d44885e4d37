/*
 * Carries one show-or-hide request to the UI thread: GuiController.showPopupButtons2 posts it with
 * runOnUiThread, and run applies the stored flag through setControlsVisible.
 */
package com.telvovia.stbemu.gui;

final class ShowControlsRunnable implements Runnable {
    private final GuiController manager;

    private final boolean visible;

    private ShowControlsRunnable(GuiController manager, boolean visible) {
        this.manager = manager;
        this.visible = visible;
    }

    public static Runnable create(GuiController manager, boolean visible) {
        return new ShowControlsRunnable(manager, visible);
    }

    @Override
    public void run() {
        manager.setControlsVisible(this.visible);
    }
}
