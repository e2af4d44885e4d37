/*
 * Holds the RxJava Subject passed to create; each call of the no-argument a method forwards to
 * that Subject's onComplete, which under the Rx contract ends its stream for subscribers.
 */
package com.telvovia.stbemu.activities;


/**
 * On completion, signals the wrapped observer through onComplete.
 */
final class SubscriptionCompleteAction implements g.b.a_2 {
    private final io.reactivex.subjects.Subject observer;

    private SubscriptionCompleteAction(io.reactivex.subjects.Subject observer) {
        this.observer = observer;
    }

    public static g.b.a_2 create(io.reactivex.subjects.Subject observer) {
        return new SubscriptionCompleteAction(observer);
    }

    @Override
    public void a() {
        this.observer.onComplete();
    }
}
