/*
 * Holds one Disposable and disposes it when a() runs; a null disposable makes a() do nothing.
 * Under the RxJava Disposable contract, disposing an already disposed instance has no further
 * effect.
 */
package com.telvovia.stbemu.bridge;

/*package*/ final class SubscriptionDisposer implements c.b.d.a_2 {

    private final io.reactivex.disposables.Disposable disposable;

    private SubscriptionDisposer(io.reactivex.disposables.Disposable disposable) {
        this.disposable = disposable;
    }

    public static c.b.d.a_2 of(io.reactivex.disposables.Disposable disposable) {
        return new SubscriptionDisposer(disposable);
    }

    @Override
    public void a() {
        if (disposable != null) disposable.dispose();
    }
}
