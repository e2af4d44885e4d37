package com.telvovia.stbemu.platform;

import com.telvovia.stbemu.storage.DatabaseSession;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the database session of a firmware profile.
 */
public final class ProfileMembersInjector implements MembersInjector<Profile> {
    /**
     * The provider is asked on every injection, so each profile gets the session it hands out at
     * that moment.
     */
    private final Provider<DatabaseSession> databaseProvider;

    private ProfileMembersInjector(Provider<DatabaseSession> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static MembersInjector<Profile> of(Provider<DatabaseSession> databaseProvider) {
        return new ProfileMembersInjector(databaseProvider);
    }

    @Override
    public void injectMembers(Profile profile) {
        // Only StbProfile instances can be injected: the cast below throws ClassCastException for
        // any other Profile.
        if (profile == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ((StbProfile) profile).database = databaseProvider.get();
    }
}
