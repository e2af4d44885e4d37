package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.storage.DatabaseSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Serialised by field annotations; the JSON keys are the annotation names, not the field names.
 */
final class PortalList {

    @com.google.gson.annotations.SerializedName("portals")
    private final List<PortalEntry> portals;

    PortalList(DatabaseSession database) {

        // An empty list is used when the query gives no value.
        portals = (List) database.buildQuery(DBProfile.class).a(PortalListFunction.instance()).c(new ArrayList());
    }

    static List toPortalEntries(org.greenrobot.a.d.h_2 query) {
        // At most 8 profiles are listed; any others are left out.
        return (List) c.b.c_2.a(query.b()).a(8L).a(PortalEntryMapper.instance()).e().a();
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
            // Every listed portal is marked enabled whatever the profile holds.
            enabled = true;
        }
    }
}
