package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Holds four ints that go to applyVideoSize in the same order they were given to create.
 */
final class QuadAction implements com.b.a.a.b_2 {
    private final int first;
    private final int second;
    private final int third;
    private final int fourth;

    private QuadAction(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public static com.b.a.a.b_2 create(int first, int second, int third, int fourth) {
        return new QuadAction(first, second, third, fourth);
    }

    @Override
    public void a(Object obj) {
        // Argument order must match applyVideoSize, since all four values share one type and a
        // swap still compiles.
        ((ConfigNode) obj).applyVideoSize(first, second, third, fourth);
    }
}
