/*
 * Stateless, single shared instance of c.b.d.d_2 whose a call casts its argument to Boolean and
 * passes it to App.handleBooleanResult.
 */
package com.telvovia.stbemu;

final class AppBooleanConsumer implements c.b.d.d_2 {
    private static final AppBooleanConsumer INSTANCE = new AppBooleanConsumer();

    private AppBooleanConsumer() {
    }

    public static c.b.d.d_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) throws Exception {
        App.handleBooleanResult((Boolean) obj);
    }
}
