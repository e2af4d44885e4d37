/*
 * Maps group names to AccountSets parsed from a JSON object of objects, and lets callers add an
 * account to a named group, creating the group on first use.
 */
package com.telvovia.stbemu.prefs.sql.json;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupMap extends JsonEntity {

    protected HashMap<String, AccountSet> groups = new HashMap<>();

    public GroupMap(JSONObject json) throws IllegalArgumentException {
        super();

        this.groups = new HashMap<>();

        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                AccountSet v;
                try {
                    v = new AccountSet(json.getJSONObject(k));
                } catch (JSONException ex) {
                    throw new IllegalArgumentException();
                }
                this.groups.put(k, v);
            }
        }
    }

    public AccountSet getGroup(String name) throws IllegalArgumentException {
        AccountSet gr = this.groups.get(name);
        // An unknown name yields a fresh empty set that is not stored, so adding to it has no
        // lasting effect until addAccount puts it back.
        if (gr == null) {
           return new AccountSet(null);
        } else {
            return gr;
        }
    }

    public void addAccount(String group, Account acc) {
        AccountSet gs;
        try {
            gs = this.getGroup(group);
        } catch (IllegalArgumentException ex) {
            gs = new AccountSet(null);
        }

        gs.addAccount(acc);

        // Storing back is what makes a new group permanent; e.g. addAccount("g1", acc) on an empty
        // map leaves {g1: {acc.login: acc}}.
        this.groups.put(group, gs);
    }
}
