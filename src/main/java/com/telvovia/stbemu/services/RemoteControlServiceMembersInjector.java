/*
 * Member injector for RemoteControlService that sets its settings field from a ViewSettings
 * Provider, asking the provider anew on every injection.
 */
package com.telvovia.stbemu.services;

import com.telvovia.stbemu.webview.ViewSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteControlServiceMembersInjector
implements MembersInjector<RemoteControlService> {
    
    private final Provider<ViewSettings> settingsProvider;
    
    public RemoteControlServiceMembersInjector(Provider<ViewSettings> settingsProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider surfaces
        // later, when injectMembers calls get.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }
    
    public static MembersInjector<RemoteControlService>
    create(Provider<ViewSettings> settingsProvider) {
        return new RemoteControlServiceMembersInjector(settingsProvider);
    }
    
    @Override
    public void injectMembers(RemoteControlService instance) {
        // Rejects a null target with an explicit message; settings is protected, so this
        // same-package class can assign it directly.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.settings = settingsProvider.get();
        }
    }
}
