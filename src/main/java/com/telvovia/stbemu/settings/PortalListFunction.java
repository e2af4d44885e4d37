/*
 * Stateless Function that passes a QueryBuilder of profiles to PortalList.toPortalEntries and
 * returns its list of at most eight entries.
 */
package com.telvovia.stbemu.settings;

final class PortalListFunction implements com.annimon.stream.function.Function {

    private static final PortalListFunction INSTANCE = new PortalListFunction();

    private PortalListFunction() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object item) {
        return PortalList.toPortalEntries((org.greenrobot.greendao.query.QueryBuilder) item);
    }
}
