/*
 * Stateless mapper that returns a DBPortalData row's value through the a method; it does the same
 * thing as EntityValueGetter for a different interface.
 */
package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.database.DBPortalData;

final class RecordValueGetter implements g.b.d_2 {

    private static final RecordValueGetter INSTANCE = new RecordValueGetter();

    private RecordValueGetter() {
    }

    public static g.b.d_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object item) {
        // A non-DBPortalData item throws ClassCastException.
        return ((DBPortalData) item).getValue();
    }
}
