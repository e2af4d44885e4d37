/*
 * Predicate keeping ChannelScanService.ChannelInfo items whose frontendIndex equals the int bound
 * at creation.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Predicate;

final class FlagPredicate implements Predicate {

    private final int frontendIndex;

    private FlagPredicate(int i) {
        this.frontendIndex = i;
    }

    public static Predicate create(int i) {
        return new FlagPredicate(i);
    }

    @Override
    public boolean test(Object obj) {
        // Created with 1, an item with frontendIndex 1 passes and one with 0 is rejected.
        return ((ChannelScanService.ChannelInfo) obj).frontendIndex == this.frontendIndex;
    }
}
