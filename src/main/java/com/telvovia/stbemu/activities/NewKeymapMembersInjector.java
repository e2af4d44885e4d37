package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.storage.DatabaseSession;

/**
 * Injects only the database field of a NewKeymapActivity.
 */
public final class NewKeymapMembersInjector implements b.a_2<NewKeymapActivity> {
    private final javax.a.a_2<DatabaseSession> sessionManagerProvider;

    public NewKeymapMembersInjector(javax.a.a_2<DatabaseSession> sessionManagerProvider2) {
        // The check is active only when assertions are enabled; a null provider otherwise fails in
        // a.
        assert sessionManagerProvider2 != null;
        this.sessionManagerProvider = sessionManagerProvider2;
    }

    public static b.a_2<NewKeymapActivity> create(javax.a.a_2<DatabaseSession> sessionManagerProvider2) {
        return new NewKeymapMembersInjector(sessionManagerProvider2);
    }

    @Override
    public void a(NewKeymapActivity newKeymapActivity) {
        if (newKeymapActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on every injection, once per activity instance.
        newKeymapActivity.database = this.sessionManagerProvider.b();
    }
}
