/*
 * Runnable that, when run, asks MainActions to show the password dialog for the context, settings
 * database and callback captured by create; the callback is passed through unchanged rather than
 * invoked here.
 */
package com.telvovia.stbemu.actions2;

import android.content.Context;

import com.telvovia.stbemu.database.Settings2;

final class DatabaseTask implements Runnable {

    private final Context context;
    private final Settings2 database;
    private final Utils.Callback2 action;

    private DatabaseTask(Context context, Settings2 database, Utils.Callback2 action) {
        this.context = context;
        this.database = database;
        this.action = action;
    }

    public static Runnable create(Context context, Settings2 database, Utils.Callback2 action) {
        return new DatabaseTask(context, database, action);
    }

    @Override
    public void run() {
        MainActions.showPasswordDialog(context, database, action);
    }
}
