package com.telvovia.stbemu.bridge;

import com.b.a.a.b_2;
import com.telvovia.stbemu.api.model.DirListing;
import java.io.File;

/**
 * Per-listing consumer that passes each File to removeFile with the DirListing bound at creation.
 */
final class FileRemover implements b_2 {

    private final DirListing listing;

    private FileRemover(DirListing dirListing) {
        this.listing = dirListing;
    }

    public static b_2 create(DirListing dirListing) {
        return new FileRemover(dirListing);
    }

    @Override
    public void a(Object obj) {
        StbJsApi.removeFile(this.listing, (File) obj);
    }
}
