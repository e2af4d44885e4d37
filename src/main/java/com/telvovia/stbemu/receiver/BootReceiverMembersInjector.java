/*
 * Members injector that fills a BootReceiver's settings and recommendation-scheduler fields from
 * two providers. The constructor and create only store the providers. Each injectMembers call asks
 * both providers again, so whether instances are shared is up to the providers.
 */
package com.telvovia.stbemu.receiver;

import dagger.MembersInjector;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.recommendations.RecommendationsScheduler;

import javax.inject.Provider;

public final class BootReceiverMembersInjector implements MembersInjector<BootReceiver> {
    private final Provider<Settings2> databaseProvider;

    private final Provider<RecommendationsScheduler> schedulerProvider;

    public BootReceiverMembersInjector(
            Provider<Settings2> databaseProvider,
            Provider<RecommendationsScheduler> schedulerProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider fails
        // later, inside injectMembers.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<BootReceiver> create(
            Provider<Settings2> databaseProvider,
            Provider<RecommendationsScheduler> schedulerProvider) {
        return new BootReceiverMembersInjector(databaseProvider, schedulerProvider);
    }

    @Override
    public void injectMembers(BootReceiver instance) {
        // A null target fails here with a clear message instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.database = databaseProvider.get();
        instance.scheduler = schedulerProvider.get();
    }
}
