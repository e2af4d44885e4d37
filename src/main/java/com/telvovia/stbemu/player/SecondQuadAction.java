/*
 * Consumer that holds four ints fixed at creation and passes them, in the same order, to
 * setVideoLayout on the ConfigNode it receives.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class SecondQuadAction implements com.annimon.stream.function.Consumer {
    private final int first;
    private final int second;
    private final int third;
    private final int fourth;

    /**
     * Values are stored unchecked, so any ints, including negatives, reach setVideoLayout exactly
     * as given.
     */
    private SecondQuadAction(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public static com.annimon.stream.function.Consumer create(int first, int second, int third, int fourth) {
        return new SecondQuadAction(first, second, third, fourth);
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).setVideoLayout(first, second, third, fourth);
    }
}
