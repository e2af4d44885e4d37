package com.telvovia.stbemu.bridge;

import c.b.d.d_2;
import com.telvovia.stbemu.api.model.DirListing;
import jcifs.smb.SmbFile;

/**
 * Per-listing callback that hands each SmbFile to addVersionItem with the DirListing bound at creation.
 */
final class ItemErrorHandler implements d_2 {

    private final DirListing listing;

    private ItemErrorHandler(DirListing dirListing) {
        this.listing = dirListing;
    }

    public static d_2 create(DirListing dirListing) {
        return new ItemErrorHandler(dirListing);
    }

    @Override
    public void a(Object obj) throws Exception {
        StbJsApi.addVersionItem(this.listing, (SmbFile) obj);
    }
}
