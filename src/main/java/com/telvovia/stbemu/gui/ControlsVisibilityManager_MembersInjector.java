/*
 * Injects the Settings2 dependency into a GuiController: each injectMembers call takes a value
 * from the provider and writes it into the package-private database field.
 */
package com.telvovia.stbemu.gui;

import dagger.MembersInjector;

import com.telvovia.stbemu.database.Settings2;

import javax.inject.Provider;

public final class ControlsVisibilityManager_MembersInjector implements MembersInjector<GuiController> {
    private final Provider<Settings2> databaseProvider;

    public ControlsVisibilityManager_MembersInjector(Provider<Settings2> databaseProvider) {
        // The assert only runs when assertions are enabled, so otherwise a null provider goes
        // unnoticed until injectMembers calls get on it.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public static MembersInjector<GuiController> create(Provider<Settings2> databaseProvider) {
        return new ControlsVisibilityManager_MembersInjector(databaseProvider);
    }

    @Override
    public void injectMembers(GuiController instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.database = databaseProvider.get();
    }
}
