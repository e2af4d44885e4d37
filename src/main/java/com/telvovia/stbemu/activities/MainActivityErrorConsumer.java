/*
 * Callback that carries a MainActivity and a boolean fixed at creation; its a method casts the
 * received object to Throwable and calls onUpdateCheckError with the boolean first and the
 * throwable second.
 */
package com.telvovia.stbemu.activities;


final class MainActivityErrorConsumer implements c.b.d.d_2 {
    private final MainActivity activity;
    private final boolean flag;

    private MainActivityErrorConsumer(MainActivity mainActivity, boolean z) {
        this.activity = mainActivity;
        this.flag = z;
    }

    public static c.b.d.d_2 create(MainActivity mainActivity, boolean z) {
        return new MainActivityErrorConsumer(mainActivity, z);
    }

    @Override
    public void a(Object obj) throws Exception {
        this.activity.onUpdateCheckError(this.flag, (Throwable) obj);
    }
}
