package com.telvovia.stbemu.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * A stateless singleton that forwards any loaded object to MainActivity.onLoaded.
 */
final class MainActivityLoadConsumer implements g.b.b_2 {
    private static final MainActivityLoadConsumer instance = new MainActivityLoadConsumer();

    private MainActivityLoadConsumer() {
    }

    public static g.b.b_2 getInstance() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        // The object is passed without a cast or check.
        MainActivity.onLoaded(obj);
    }
}
