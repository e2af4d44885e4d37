/*
 * Callback bound to one DirListing that passes each received MediaEntry, with that listing, to
 * StbJsApi.addMediaEntry; create builds a separate callback per listing.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;
import com.telvovia.stbemu.api.model.DirListing;
import com.telvovia.stbemu.fs.MediaEntry;

final class ItemConsumer implements d_2 {

    /**
     * Fixed at creation and reused by every call.
     */
    private final DirListing listing;

    private ItemConsumer(DirListing dirListing) {
        this.listing = dirListing;
    }

    public static d_2 create(DirListing dirListing) {
        return new ItemConsumer(dirListing);
    }

    @Override
    public void a(Object obj) throws Exception {
        StbJsApi.addMediaEntry(this.listing, (MediaEntry) obj);
    }
}
