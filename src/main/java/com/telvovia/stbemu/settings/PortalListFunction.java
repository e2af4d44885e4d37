package com.telvovia.stbemu.settings;

/**
 * Stateless adapter turning a profile query into portal entries.
 */
final class PortalListFunction implements com.b.a.a.c_2 {

    private static final PortalListFunction INSTANCE = new PortalListFunction();

    private PortalListFunction() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object item) {
        return PortalList.toPortalEntries((org.greenrobot.greendao.query.QueryBuilder) item);
    }
}
