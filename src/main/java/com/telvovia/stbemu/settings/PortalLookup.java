/*
 * Function that applies SettingsStore.filterByKey to each QueryBuilder it receives, using the
 * string captured at creation; a non-QueryBuilder item throws ClassCastException.
 */
package com.telvovia.stbemu.settings;

final class PortalLookup implements com.annimon.stream.function.Function {

    private final PortalSettings.SettingsStore portalDao;
    private final String name;

    private PortalLookup(PortalSettings.SettingsStore portalDao, String name) {
        this.portalDao = portalDao;
        this.name = name;
    }

    public static com.annimon.stream.function.Function create(PortalSettings.SettingsStore portalDao, String name) {
        return new PortalLookup(portalDao, name);
    }

    @Override
    public Object apply(Object item) {
        // The result is whatever filterByKey returns for this query.
        return portalDao.filterByKey(name, (org.greenrobot.greendao.query.QueryBuilder) item);
    }
}
