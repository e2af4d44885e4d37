package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.database.DBPortalData;

/**
 * Stateless mapper from a DBPortalData row to its stored value.
 */
final class EntityValueGetter implements com.b.a.a.c_2 {

    private static final EntityValueGetter INSTANCE = new EntityValueGetter();

    private EntityValueGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object item) {
        return ((DBPortalData) item).getValue();
    }
}
