package com.telvovia.stbemu.bridge;

import com.b.a.a.b_2;
import com.telvovia.stbemu.api.model.DirListing;

/**
 * Per-listing consumer that passes each emitted name to addDeviceName with the bound DirListing.
 */
final class StringSaver implements b_2 {

    private final DirListing listing;

    private StringSaver(DirListing dirListing) {
        this.listing = dirListing;
    }

    public static b_2 create(DirListing dirListing) {
        return new StringSaver(dirListing);
    }

    @Override
    public void a(Object obj) {
        StbJsApi.addDeviceName(this.listing, (String) obj);
    }
}
