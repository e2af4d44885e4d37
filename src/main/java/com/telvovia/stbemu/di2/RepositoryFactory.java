/*
 * Assembles an UpdateChecker on demand. get pulls an AppUpdateService, a DatabaseSession and a
 * Settings2 from three providers, in that order. It passes them to
 * AppModule.provideUpdateRepository, which wraps them in a new UpdateManager. The providers are
 * held rather than their values, so each get asks them again and uses whatever they return at that
 * moment.
 */
package com.telvovia.stbemu.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.services.AppUpdateService;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.browser.UpdateChecker;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<UpdateChecker> {

    private final AppModule module;

    private final Provider<AppUpdateService> updateService;

    private final Provider<DatabaseSession> settingsProvider;

    private final Provider<Settings2> databaseProvider;

    /**
     * Arguments are stored as given. The null checks are asserts, active only when assertions are
     * enabled, so with them off a null provider surfaces as a NullPointerException on the first
     * get.
     */
    public RepositoryFactory(AppModule module,
                             Provider<AppUpdateService> updateService,
                             Provider<DatabaseSession> settingsProvider,
                             Provider<Settings2> databaseProvider) {

        assert module != null;
        this.module = module;

        assert updateService != null;
        this.updateService = updateService;

        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;

        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public UpdateChecker get() {
        return Preconditions.checkNotNull(
                module.provideUpdateRepository(updateService.get(), settingsProvider.get(), databaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UpdateChecker> create(AppModule module,
                                                Provider<AppUpdateService> updateService,
                                                Provider<DatabaseSession> settingsProvider,
                                                Provider<Settings2> databaseProvider) {
        return new RepositoryFactory(module, updateService, settingsProvider, databaseProvider);
    }
}
