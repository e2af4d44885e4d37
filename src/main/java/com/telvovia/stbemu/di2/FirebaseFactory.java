/*
 * Builds a Firebase reference on each get. It first pulls a Context from the supplied provider and
 * passes it to AppModule.provideFirebase, so the context is set before the reference is made.
 * Nothing is cached: every call produces a new Firebase object.
 */
package com.telvovia.stbemu.di2;

import android.content.Context;

import com.firebase.client.Firebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseFactory implements Factory<Firebase> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    public FirebaseFactory(AppModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;

        // Like the module check, this is enforced only when assertions are enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Firebase get() {
        return Preconditions.checkNotNull(
                module.provideFirebase(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Firebase> create(AppModule module, Provider<Context> contextProvider) {
        return new FirebaseFactory(module, contextProvider);
    }
}
