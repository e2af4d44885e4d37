/*
 * Shared stateless instance whose no-argument a method calls the static MainActivity.initAction
 * and lets any exception from it propagate.
 */
package com.telvovia.stbemu.activities;


final class MainActivityInitAction implements c.b.d.a_2 {
    private static final MainActivityInitAction instance = new MainActivityInitAction();

    private MainActivityInitAction() {
    }

    public static c.b.d.a_2 getInstance() {
        return instance;
    }

    @Override
    public void a() throws Exception {
        MainActivity.initAction();
    }
}
