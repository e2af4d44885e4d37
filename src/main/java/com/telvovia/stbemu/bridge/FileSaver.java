package com.telvovia.stbemu.bridge;

import com.b.a.a.b_2;
import com.telvovia.stbemu.api.model.DirListing;
import java.io.File;

/**
 * Per-listing consumer that hands each emitted File to addFile together with the DirListing bound
 * at creation.
 */
final class FileSaver implements b_2 {

    private final DirListing listing;

    private FileSaver(DirListing dirListing) {
        this.listing = dirListing;
    }

    public static b_2 create(DirListing dirListing) {
        return new FileSaver(dirListing);
    }

    @Override
    public void a(Object obj) {
        StbJsApi.addFile(this.listing, (File) obj);
    }
}
