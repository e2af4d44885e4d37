/*
 * Shared stateless instance whose a callback passes its argument to the static
 * MainActivity.onLoaded without casting it.
 */
package com.telvovia.stbemu.activities;


final class MainActivityLoadConsumer implements g.b.b_2 {
    private static final MainActivityLoadConsumer instance = new MainActivityLoadConsumer();

    private MainActivityLoadConsumer() {
    }

    public static g.b.b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(Object obj) {
        MainActivity.onLoaded(obj);
    }
}
