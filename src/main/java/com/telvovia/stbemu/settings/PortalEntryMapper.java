/*
 * Stateless mapper that wraps each DBProfile in a PortalList.PortalEntry; toPortalEntries uses it
 * on the Flowable of query results.
 */
package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.database.DBProfile;

final class PortalEntryMapper implements c.b.d.e_2 {

    private static final PortalEntryMapper INSTANCE = new PortalEntryMapper();

    private PortalEntryMapper() {
    }

    public static c.b.d.e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object item) {
        return new PortalList.PortalEntry((DBProfile) item);
    }
}
