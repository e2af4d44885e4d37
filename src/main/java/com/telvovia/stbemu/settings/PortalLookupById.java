/*
 * Function that applies SettingsStore.filterByName to each QueryBuilder it receives, using the
 * string captured at creation; a non-QueryBuilder item throws ClassCastException.
 */
package com.telvovia.stbemu.settings;

final class PortalLookupById implements com.annimon.stream.function.Function {

    private final PortalSettings.SettingsStore portalDao;
    private final String name;

    private PortalLookupById(PortalSettings.SettingsStore portalDao, String name) {
        this.portalDao = portalDao;
        this.name = name;
    }

    public static com.annimon.stream.function.Function create(PortalSettings.SettingsStore portalDao, String name) {
        return new PortalLookupById(portalDao, name);
    }

    @Override
    public Object apply(Object item) {
        // The result is whatever filterByName returns for this query.
        return portalDao.filterByName(name, (org.greenrobot.greendao.query.QueryBuilder) item);
    }
}
