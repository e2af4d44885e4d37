/*
 * Consumer bound to one DirListing; each accepted string is passed with that listing to
 * StbJsApi.addDeviceName.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.api.model.DirListing;

final class StringSaver implements Consumer {

    /**
     * Set once in the constructor and reused for every accept call.
     */
    private final DirListing listing;

    private StringSaver(DirListing dirListing) {
        this.listing = dirListing;
    }

    public static Consumer create(DirListing dirListing) {
        return new StringSaver(dirListing);
    }

    @Override
    public void accept(Object obj) {
        StbJsApi.addDeviceName(this.listing, (String) obj);
    }
}
