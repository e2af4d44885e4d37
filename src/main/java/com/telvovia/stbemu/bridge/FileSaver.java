/*
 * Consumer bound to one DirListing; each accepted File is passed with that listing to
 * StbJsApi.addFile.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.api.model.DirListing;
import java.io.File;

final class FileSaver implements Consumer {

    /**
     * Fixed at creation and reused for every accept call, so all files from one stream reach the
     * same listing.
     */
    private final DirListing listing;

    private FileSaver(DirListing dirListing) {
        this.listing = dirListing;
    }

    public static Consumer create(DirListing dirListing) {
        return new FileSaver(dirListing);
    }

    @Override
    public void accept(Object obj) {
        StbJsApi.addFile(this.listing, (File) obj);
    }
}
