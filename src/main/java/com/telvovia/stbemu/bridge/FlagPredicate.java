package com.telvovia.stbemu.bridge;

import com.b.a.a.e_2;

/**
 * Predicate that keeps ChannelInfo items matching the frontend index fixed when it was created.
 */
final class FlagPredicate implements e_2 {

    private final int frontendIndex;

    private FlagPredicate(int i) {
        this.frontendIndex = i;
    }

    public static e_2 create(int i) {
        return new FlagPredicate(i);
    }

    @Override
    public boolean a(Object obj) {
        // Input must be a ChannelInfo; the index never changes after construction.
        return ((ChannelScanService.ChannelInfo) obj).frontendIndex == this.frontendIndex;
    }
}
