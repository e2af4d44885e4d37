package com.telvovia.stbemu.bridge;

/*package*/ final class SubscriptionDisposer implements c.b.d.a_2 {

    private final c.b.b.b_2 disposable;

    private SubscriptionDisposer(c.b.b.b_2 disposable) {
        this.disposable = disposable;
    }

    public static c.b.d.a_2 of(c.b.b.b_2 disposable) {
        return new SubscriptionDisposer(disposable);
    }

    @Override
    public void a() {
        disposable.a();
    }
}
