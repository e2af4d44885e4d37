/*
 * Supplies a ProfileSwitcher from AppModule, which returns a new MainActivityHolder on each call,
 * so each get yields a separate object.
 */
package com.telvovia.stbemu.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.telvovia.stbemu.browser.ProfileSwitcher;

public final class UpdateStorageFactory implements Factory<ProfileSwitcher> {

    private final AppModule module;

    public UpdateStorageFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ProfileSwitcher get() {
        // Preconditions turns a null result into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideUpdateStorage(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileSwitcher> create(AppModule module) {
        return new UpdateStorageFactory(module);
    }
}
