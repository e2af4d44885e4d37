package com.telvovia.stbemu.actions2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.browser.ManagedWebView;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.webview.WebViewManager;

import net.digitalstb.R;

/**
 * Bodies of the dialog buttons and tasks of this package.
 */
final class MainActions {

    private MainActions() {
    }

    /**
     * Opens the player screen with the given extras.
     */
    static void startPlayer(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtras(bundle);
        // Starting an activity from a context that is not an activity needs a new task, or Android
        // refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static void confirm(DialogInterface dialog, int which) {
        // Closes the dialog and does nothing else.
        dialog.dismiss();
    }

    /**
     * Reloads the portal in the main web view.
     */
    static void retry(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Nothing is reloaded when there is no main web view; the dialog is closed either way.
        WebViewManager.getInstance().getMainWebViews().ifPresent(ManagedWebView::reload);
    }

    /**
     * Offers to reload the portal; shown over the main web view, if there is one.
     */
    static void showRetryDialog() {
        // The dialog uses the web view's context so it can attach to a window. With no main web
        // view, nothing is shown.
        WebViewManager.getInstance().getMainWebViews().ifPresent(webView -> new AlertDialog.Builder(webView.getContext())
                .setMessage(R.string.msg_error)
                .setPositiveButton(R.string.btn_reload_portal, RetryClickListener.getInstance())
                .setNegativeButton(R.string.btn_cancel, CancelClickListener.getInstance())
                .show());
    }

    /**
     * Emits whether the root check commands succeed.
     */
    static void sendCommand(io.reactivex.ObservableEmitter<Boolean> request) {
        // Runs on whatever thread subscribes; it emits one value, then completes.
        request.onNext(RootDetector.isDeviceRooted());
        request.onComplete();
    }

    static void showPasswordDialog(Context context, Settings2 settings, Utils.Callback2 action) {
        EditText input = new EditText(context);
        // The password variation masks the typed text.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(context)
                .setTitle(R.string.settings_password_title)
                .setView(input)
                .setPositiveButton(R.string.btn_ok, EditTextClickListener.create(input, settings, action, context))
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }

    static void checkPassword(EditText editText, Settings2 settings, Utils.Callback2 action, Context context,
                              DialogInterface dialog, int which) {
        // TextUtils.equals tolerates a null stored password, which then never matches the typed
        // text.
        if (TextUtils.equals(editText.getText().toString(), settings.getSettingsPassword())) {
            action.onSuccess();
        } else {
            // A wrong entry only shows a toast. The action is not run and the dialog is not
            // reopened.
            Utils.showToast(context, context.getString(R.string.wrong_settings_password_message));
        }
    }
}
