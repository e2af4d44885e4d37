/*
 * Consumer bound to one DirListing; each accepted File goes to StbJsApi.removeFile together with
 * that listing.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.api.model.DirListing;
import java.io.File;

final class FileRemover implements Consumer {

    /**
     * Set once in the constructor, so every removal made through this consumer targets the same
     * listing.
     */
    private final DirListing listing;

    private FileRemover(DirListing dirListing) {
        this.listing = dirListing;
    }

    public static Consumer create(DirListing dirListing) {
        return new FileRemover(dirListing);
    }

    @Override
    public void accept(Object obj) {
        StbJsApi.removeFile(this.listing, (File) obj);
    }
}
