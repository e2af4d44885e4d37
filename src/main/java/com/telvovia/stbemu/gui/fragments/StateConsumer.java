/*
 * Holds a BaseFragment and passes each received value, cast to Integer, to its updateState;
 * BaseFragment subscribes it to the mapped player status stream.
 */
package com.telvovia.stbemu.gui.fragments;


final class StateConsumer implements c.b.d.d_2 {

    private final BaseFragment fragment;

    private StateConsumer(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public static c.b.d.d_2 create(BaseFragment fragment) {
        return new StateConsumer(fragment);
    }

    @Override
    public void a(Object o) throws Exception {
        fragment.updateState((Integer) o);
    }
}
