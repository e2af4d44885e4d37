package com.telvovia.stbemu.bridge;

import org.jupnp.model.meta.Service;

/**
 * Stateless singleton function that casts its input to a Service array and hands it to Observable.fromArray.
 */
final class ServiceArrayToObservable implements c.b.d.e_2 {
    private static final ServiceArrayToObservable INSTANCE = new ServiceArrayToObservable();

    private ServiceArrayToObservable() {
    }

    public static c.b.d.e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object object) {
        return io.reactivex.Observable.fromArray((Service[]) object);
    }
}
