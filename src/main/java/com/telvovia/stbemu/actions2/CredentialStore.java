/*
 * Lazily created singleton that keeps a Settings2 object and reads and writes Account entries by
 * URL and username through it. getInstance builds the one instance from App.getInstance().
 * setCredentials2 stores an account; getCredentials looks up the URL's schema, then the username's
 * group, and returns that group's first account, falling back to empty objects when a lookup
 * fails.
 */
package com.telvovia.stbemu.actions2;

import android.content.Context;
import android.util.Log;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.exception.AppRuntimeException;
import com.telvovia.stbemu.exception.StateRuntimeException;
import com.telvovia.stbemu.prefs.sql.json.Account;
import com.telvovia.stbemu.prefs.sql.json.AccountSet;
import com.telvovia.stbemu.prefs.sql.json.Settings2;

import org.json.JSONObject;

public class CredentialStore {
    public static final String TAG = CredentialStore.class.getName();
    private static volatile CredentialStore instance;
    Context context;
    Settings2 schemaStore;

    public static CredentialStore getInstance() {
        CredentialStore instance;
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the second check inside the lock stops two threads that both saw null from
        // creating two stores.
        if ((instance = CredentialStore.instance) == null) {
            synchronized (CredentialStore.class) {
                if ((instance = CredentialStore.instance) == null) {
                    instance = new CredentialStore(App.getInstance());
                    CredentialStore.instance = instance;
                }
            }
        }
        return instance;
    }

    private CredentialStore(Context context) {
        this.context = context;
        try {
            this.schemaStore = new Settings2("");
            Log.d(TAG, "schemaList length: " + this.schemaStore.toJson().toString().length());
        }
        catch (IllegalArgumentException iae) {
            iae.printStackTrace();
            // If Settings2 rejects the empty string, it is built from null instead, so schemaStore
            // is never left unset.
            this.schemaStore = new Settings2(null);
        }
    }

    public boolean setCredentials2(String url, String username, Account account) {
        Log.d(TAG,String.format("setCredentials(%s, %s)", url, username));
        // The result is always true; any failure shows up only as an exception from putAccount.
        this.schemaStore.putAccount(url, username, account);
        Log.d(TAG, "credData updated");
        return true;
    }

    /**
     * Never returns null: a missing schema or account yields an empty account (login and password
     * "").
     */
    public Account getCredentials(String url, String username) {
        AccountSet accountSet;
        try {
            accountSet = this.schemaStore.getSchema(url).getGroup(username);
        } catch (IllegalArgumentException | AppRuntimeException | StateRuntimeException e){
            // A missing URL, a missing username, or either state exception all lead to an empty
            // set, so the next step falls back to an empty account.
            accountSet = new AccountSet(null);
        }
        Account account;
        try {
            // Only the account under the group's first key is returned, even when the group holds
            // several.
            account = accountSet.getAccount(accountSet.firstKey());
        } catch (IllegalArgumentException e) {
            account = new Account(new JSONObject());
        }
        return account;
    }
}
