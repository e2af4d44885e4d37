/*
 * Members injector that fills UpdateAdapter's database-session and update-checker fields from two
 * providers. The providers are stored at creation and queried again on every injectMembers call.
 */
package com.telvovia.stbemu.ui.update;

import dagger.MembersInjector;
import com.telvovia.stbemu.browser.UpdateChecker;
import com.telvovia.stbemu.storage.DatabaseSession;

import javax.inject.Provider;

public final class UpdateAdapterMembersInjector implements MembersInjector<UpdateAdapter> {
    private final Provider<DatabaseSession> settingsProvider;

    private final Provider<UpdateChecker> executorProvider;

    public UpdateAdapterMembersInjector(
            Provider<DatabaseSession> settingsProvider,
            Provider<UpdateChecker> executorProvider) {
        // These checks run only when assertions are enabled.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
    }

    public static MembersInjector<UpdateAdapter> create(
            Provider<DatabaseSession> settingsProvider,
            Provider<UpdateChecker> executorProvider) {
        return new UpdateAdapterMembersInjector(settingsProvider, executorProvider);
    }

    @Override
    public void injectMembers(UpdateAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.settings = settingsProvider.get();
        // The provider held as executorProvider supplies the installer field.
        instance.installer = executorProvider.get();
    }
}
