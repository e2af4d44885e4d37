package com.telvovia.stbemu.actions2;

/**
 * Injects the component into AppSignatureVerifier from the given provider.
 */
public final class AppMembersInjector implements b.a_2<AppSignatureVerifier> {
    private final javax.a.a_2<com.d.a.f_2> appComponentProvider;

    public AppMembersInjector(javax.a.a_2<com.d.a.f_2> provider) {
        assert (provider != null);
        this.appComponentProvider = provider;
    }

    public static b.a_2<AppSignatureVerifier> create(javax.a.a_2<com.d.a.f_2> provider) {
        return new AppMembersInjector(provider);
    }

    @Override
    public void a(AppSignatureVerifier appSignatureVerifier) {
        // Rejecting null keeps a failed lookup from surfacing later as an unexplained field error.
        if (appSignatureVerifier == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A new value is fetched from the provider on each injection.
        appSignatureVerifier.component = appComponentProvider.b();
    }
}
