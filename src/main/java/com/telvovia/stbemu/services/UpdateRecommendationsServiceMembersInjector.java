/*
 * Member injector for UpdateRecommendationsService that assigns its database field from a
 * DatabaseSession Provider, fetching a value from the provider each time an instance is injected.
 */
package com.telvovia.stbemu.services;

import com.telvovia.stbemu.storage.DatabaseSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateRecommendationsServiceMembersInjector
implements MembersInjector<UpdateRecommendationsService> {
    
    private final Provider<DatabaseSession> databaseProvider;
    
    public UpdateRecommendationsServiceMembersInjector(Provider<DatabaseSession> databaseProvider) {
        // This assert has effect only when assertions are enabled, so without them a null provider
        // is accepted here and fails on the first injection.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }
    
    public static MembersInjector<UpdateRecommendationsService>
    create(Provider<DatabaseSession> databaseProvider) {
        return new UpdateRecommendationsServiceMembersInjector(databaseProvider);
    }
    
    @Override
    public void injectMembers(UpdateRecommendationsService instance) {
        // A null target throws at once instead of failing on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The field is protected, so this same-package class writes it directly; each call
            // gets whatever instance the provider returns.
            instance.database = databaseProvider.get();
        }
    }
}
