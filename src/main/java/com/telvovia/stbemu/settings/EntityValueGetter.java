/*
 * Stateless Function that maps a DBPortalData row to its stored value; one shared instance is
 * reused because it holds no state.
 */
package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.database.DBPortalData;

final class EntityValueGetter implements com.annimon.stream.function.Function {

    private static final EntityValueGetter INSTANCE = new EntityValueGetter();

    private EntityValueGetter() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object item) {
        // Any item that is not a DBPortalData throws ClassCastException.
        return ((DBPortalData) item).getValue();
    }
}
