/*
 * A single shared, stateless callback that casts each element to String and passes it to
 * StbJsApi.processString, returning nothing.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;

final class StringConsumer implements d_2 {
    private static final StringConsumer INSTANCE = new StringConsumer();

    private StringConsumer() {
    }

    public static d_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object str) throws Exception {
        StbJsApi.processString((String)str);
    }
}
