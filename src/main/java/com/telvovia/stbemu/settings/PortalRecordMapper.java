/*
 * Stateless Function that converts each Portal into a record through PortalSettings.toRecord; a
 * non-Portal item throws ClassCastException.
 */
package com.telvovia.stbemu.settings;

final class PortalRecordMapper implements com.annimon.stream.function.Function {

    private static final PortalRecordMapper INSTANCE = new PortalRecordMapper();

    private PortalRecordMapper() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object item) {
        return PortalSettings.toRecord((Portal) item);
    }
}
