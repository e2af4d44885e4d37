package com.telvovia.stbemu.activities;


/**
 * On completion, signals the wrapped observer through k_.
 */
final class SubscriptionCompleteAction implements g.b.a_2 {
    private final c.b.h.a_2 observer;

    private SubscriptionCompleteAction(c.b.h.a_2 observer) {
        this.observer = observer;
    }

    public static g.b.a_2 create(c.b.h.a_2 observer) {
        return new SubscriptionCompleteAction(observer);
    }

    @Override
    public void a() {
        // Each call to a signals the observer again; nothing here guards against repeat calls.
        this.observer.k_();
    }
}
