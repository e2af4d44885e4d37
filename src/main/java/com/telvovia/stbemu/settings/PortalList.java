/*
 * Gson-serialized list of portal entries built from the stored profiles, capped at eight and with
 * each entry marked as enabled.
 */
package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.storage.DatabaseSession;

import java.util.ArrayList;
import java.util.List;

final class PortalList {

    @com.google.gson.annotations.SerializedName("portals")
    private final List<PortalEntry> portals;

    PortalList(DatabaseSession database) {

        // When buildQuery yields no query, orElse leaves portals as an empty ArrayList rather than
        // null.
        portals = (List) database.buildQuery(DBProfile.class).map(PortalListFunction.instance()).orElse(new ArrayList());
    }

    static List toPortalEntries(org.greenrobot.greendao.query.QueryBuilder query) {
        // query.list loads every matching row first; take(8) then keeps at most the first eight,
        // and blockingGet waits for the mapped list on the calling thread.
        return (List) io.reactivex.Flowable.fromIterable(query.list()).take(8L).map(PortalEntryMapper.instance()).toList().blockingGet();
    }

    static final class PortalEntry {

        @com.google.gson.annotations.SerializedName("name")
        final String name;

        @com.google.gson.annotations.SerializedName("url")
        final String url;

        @com.google.gson.annotations.SerializedName("enable")
        final boolean enabled;

        PortalEntry(DBProfile database) {

            name = database.getName();
            url = database.getPortalUrl();
            // Every entry is serialized with "enable" set to true regardless of the profile's
            // state.
            enabled = true;
        }
    }
}
