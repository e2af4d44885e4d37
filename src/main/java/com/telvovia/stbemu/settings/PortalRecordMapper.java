package com.telvovia.stbemu.settings;

/**
 * Stateless mapper, so one shared instance serves every caller.
 */
final class PortalRecordMapper implements com.b.a.a.c_2 {

    private static final PortalRecordMapper INSTANCE = new PortalRecordMapper();

    private PortalRecordMapper() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object item) {
        // Items must be Portal; conversion is delegated to PortalSettings.toRecord.
        return PortalSettings.toRecord((Portal) item);
    }
}
