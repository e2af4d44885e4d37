/*
 * Dialog button listener that forwards a click to MainActions.checkPassword along with the text
 * field, settings database, callback and context captured at creation, plus the dialog and the
 * pressed button id.
 */
package com.telvovia.stbemu.actions2;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.telvovia.stbemu.database.Settings2;

final class EditTextClickListener implements DialogInterface.OnClickListener {

    /**
     * The widget itself is kept, not its text, so whatever has been typed up to the click is what
     * checkPassword receives.
     */
    private final EditText editText;
    private final Settings2 database;
    private final Utils.Callback2 action;
    private final Context context;

    private EditTextClickListener(EditText editText, Settings2 database, Utils.Callback2 action, Context context) {
        this.editText = editText;
        this.database = database;
        this.action = action;
        this.context = context;
    }

    public static DialogInterface.OnClickListener create(EditText editText, Settings2 database, Utils.Callback2 action, Context context) {
        return new EditTextClickListener(editText, database, action, context);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActions.checkPassword(editText, database, action, context, dialog, which);
    }
}
