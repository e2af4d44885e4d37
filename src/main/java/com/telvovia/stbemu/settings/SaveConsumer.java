/*
 * Consumer that passes each Portal to saveTimezone on the PortalSettings it was created with; a
 * non-Portal item throws ClassCastException.
 */
package com.telvovia.stbemu.settings;

final class SaveConsumer implements com.annimon.stream.function.Consumer {

    private final PortalSettings manager;

    private SaveConsumer(PortalSettings manager) {
        this.manager = manager;
    }

    public static com.annimon.stream.function.Consumer create(PortalSettings portalSettings) {
        return new SaveConsumer(portalSettings);
    }

    @Override
    public void accept(Object item) {
        manager.saveTimezone((Portal) item);
    }
}
