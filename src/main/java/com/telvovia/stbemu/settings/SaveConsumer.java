package com.telvovia.stbemu.settings;

/**
 * Per-item action that hands each Portal to the manager's saveTimezone.
 */
final class SaveConsumer implements com.b.a.a.b_2 {

    private final PortalSettings manager;

    private SaveConsumer(PortalSettings manager) {
        this.manager = manager;
    }

    public static com.b.a.a.b_2 create(PortalSettings portalSettings) {
        return new SaveConsumer(portalSettings);
    }

    @Override
    public void a(Object item) {
        // Casts to Portal; any other element type fails here before saving.
        manager.saveTimezone((Portal) item);
    }
}
