/*
 * Asks the user for a login and password for a network share, given a schema and host name, and
 * reports the outcome through two static flags other code can poll. The flags take three states:
 * shown (open, not cancelled), set on construction; cancelled (closed, cancelled), set by the
 * Cancel button, the Back key or any other cancel; and submitted (closed, not cancelled), set
 * after OK saves the entered credentials to CredentialStore. The last created dialog is kept in a
 * static field, so the static cancelLogin can close it from outside any instance.
 */
package com.telvovia.stbemu.gui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.telvovia.stbemu.actions2.CredentialStore;
import com.telvovia.stbemu.prefs.sql.json.Account;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import net.digitalstb.R;

public class NetworkShareLoginDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    public static final String TAG = NetworkShareLoginDialogFragment.class.getName();
    /**
     * AtomicBoolean lets code on other threads read the flags while the dialog runs on the main
     * thread.
     */
    public static final AtomicBoolean isOpen = new AtomicBoolean(false);
    public static final AtomicBoolean isCancelled = new AtomicBoolean(false);

    /**
     * Shared by every instance; each onCreateDialog overwrites it with the newest dialog.
     */
    static Dialog dialog;

    String schema;
    String hostName;

    public NetworkShareLoginDialogFragment() {
        super();
        // Construction, including re-creation by the system, puts the flags into the shown state
        // before the dialog exists.
        markShown();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are only attached after the fragment has been constructed
        Bundle args = getArguments();
        // Without arguments schema and hostName stay null and are passed as null to
        // CredentialStore.
        if (args != null) {
            schema = args.getString("schema");
            hostName = args.getString("hostName");
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        final View networkShareLoginView = layoutInflater.inflate(R.layout.network_share_login, null);

        final EditText mNetworkShareLoginEditText = (EditText)networkShareLoginView.findViewById(
                R.id.network_share_login);
        final EditText mNetworkSharePasswordEditText = (EditText)networkShareLoginView.findViewById(R.id.network_share_password);

        // The stored account, if any, pre-fills both fields so the user can confirm or edit it.
        final Account account = CredentialStore.getInstance().getCredentials(schema, hostName);
        mNetworkShareLoginEditText.setText(account.login);
        mNetworkSharePasswordEditText.setText(account.password);

        dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.enter_network_share_login_data)
                .setView(networkShareLoginView)
                .setPositiveButton(R.string.btn_ok, (dialog, which) -> {
                    // A fresh Account built from an empty JSON object carries only the two typed
                    // values into setCredentials2.
                    Account account1 = new Account(new JSONObject());
                    account1.login = mNetworkShareLoginEditText.getText().toString();
                    account1.password = mNetworkSharePasswordEditText.getText().toString();
                    CredentialStore.getInstance().setCredentials2(schema, hostName, account1);
                    resetState();
                })
                .setNegativeButton(R.string.btn_cancel, (di, which) -> cancelLogin())
                .create();

        // Back is consumed here so it counts as a cancel; the listener sees both press and release
        // of the key, and each call leaves the flags in the same cancelled state.
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                cancelLogin();
                return true;
            }
            return false;
        });

        return dialog;
    }

    /**
     * The fragment makes itself its dialog's cancel listener when it shows it, so a cancel that no
     * button or key handles (a touch outside) comes here.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        cancelLogin();
    }

    public static void markShown() {
        isOpen.set(true);
        isCancelled.set(false);
    }

    public static void cancelLogin() {
        Log.d(TAG, "Canceling...");
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        isOpen.set(false);
        isCancelled.set(true);
    }

    public static void resetState() {
        isOpen.set(false);
        isCancelled.set(false);
    }
}
