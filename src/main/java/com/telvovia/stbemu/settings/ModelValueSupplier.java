/*
 * Supplier that returns the image version of its StbProfile on each get, reading the profile at
 * call time rather than at creation.
 */
package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.platform.StbProfile;

final class ModelValueSupplier implements com.annimon.stream.function.Supplier {

    private final StbProfile source;

    private ModelValueSupplier(StbProfile source) {
        this.source = source;
    }

    public static com.annimon.stream.function.Supplier create(StbProfile stbProfile) {
        return new ModelValueSupplier(stbProfile);
    }

    @Override
    public Object get() {
        return source.getImageVersion();
    }
}
