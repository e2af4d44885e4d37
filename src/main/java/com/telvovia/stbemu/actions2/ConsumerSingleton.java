package com.telvovia.stbemu.actions2;

final class ConsumerSingleton implements c.b.l {

    private static final ConsumerSingleton INSTANCE = new ConsumerSingleton();

    private ConsumerSingleton() {

    }

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static c.b.l getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(c.b.k request) throws Exception {
        MainActions.sendCommand(request);
    }
}
