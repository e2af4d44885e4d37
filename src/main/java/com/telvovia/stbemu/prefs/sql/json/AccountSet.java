/*
 * Maps account names to Account objects parsed from one JSON object whose every value must itself
 * be an object, e.g. {"user1": {"login": "user1", "password": "p"}}. toJson rebuilds that shape,
 * and addAccount inserts by login.
 */
package com.telvovia.stbemu.prefs.sql.json;

import com.annimon.stream.Stream;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountSet extends JsonEntity {

    protected HashMap<String, Account> accounts = new HashMap<>();

    public AccountSet(JSONObject json) throws IllegalArgumentException {
        super();
        // A null object gives an empty set rather than an error.
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                Account v;
                try {
                    v = new Account(json.getJSONObject(k));
                } catch (JSONException e) {
                    // A value that is not a JSON object aborts the whole parse.
                    throw new IllegalArgumentException();
                }
                this.accounts.put(k, v);
            }
        }
    }

    public String firstKey() {
        // The map is a HashMap, so with several accounts which key comes first is unspecified; an
        // empty set yields "anonymous".
        return (String) Stream.of(this.accounts.entrySet())
                .limit(1L)
                .map(EntryKeyFunction.getInstance())
                .findFirst()
                .orElse("anonymous");
    }

    public JSONObject toJson() throws IllegalArgumentException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Account> kv : this.accounts.entrySet()) {
            String k = kv.getKey();
            Account v = kv.getValue();
            try {
                json.put(k, v.toJson());
            } catch (JSONException e) {
                throw new IllegalArgumentException();
            }
        }
        return json;
    }

    public Account getAccount(String name) throws IllegalArgumentException {
        Account acc = this.accounts.get(name);
        if (acc == null) {
            throw new IllegalArgumentException();
        } else {
            return acc;
        }
    }

    public AccountSet addAccount(Account acc) {
        // Keyed by login, replacing any account with the same login; parsed entries are keyed by
        // their JSON key instead, which need not equal the login.
        this.accounts.put(acc.login, acc);
        return this;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
