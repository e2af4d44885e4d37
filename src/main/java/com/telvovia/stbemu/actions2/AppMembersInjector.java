/*
 * Dagger members injector that fills the component field of an AppSignatureVerifier with a
 * Firebase instance taken from the provider it holds; create is a static factory that does the
 * same as the constructor.
 */
package com.telvovia.stbemu.actions2;

public final class AppMembersInjector implements dagger.MembersInjector<AppSignatureVerifier> {
    private final javax.inject.Provider<com.firebase.client.Firebase> appComponentProvider;

    public AppMembersInjector(javax.inject.Provider<com.firebase.client.Firebase> provider) {
        assert (provider != null);
        this.appComponentProvider = provider;
    }

    public static dagger.MembersInjector<AppSignatureVerifier> create(javax.inject.Provider<com.firebase.client.Firebase> provider) {
        return new AppMembersInjector(provider);
    }

    @Override
    public void injectMembers(AppSignatureVerifier appSignatureVerifier) {
        if (appSignatureVerifier == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether all verifiers share one Firebase instance
        // depends on how the provider is scoped.
        appSignatureVerifier.component = appComponentProvider.get();
    }
}
