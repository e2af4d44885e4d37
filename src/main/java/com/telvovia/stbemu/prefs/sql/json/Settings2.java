/*
 * Parses a settings JSON string with nested object levels, from schema to group to account name to
 * login/password, e.g. {"s1": {"g1": {"user1": {...}}}}, into GroupMaps. It serializes that
 * structure back to JSON and adds accounts by schema and group. putAccount creates any missing
 * schema and group on the way.
 */
package com.telvovia.stbemu.prefs.sql.json;

import android.util.Log;

import com.telvovia.stbemu.exception.AppRuntimeException;
import com.telvovia.stbemu.exception.StateRuntimeException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings2 extends JsonEntity {

    public static final String TAG = Settings2.class.getName();

    protected HashMap<String, GroupMap> schemas = new HashMap<>();

    public Settings2(String jsonstr) throws IllegalArgumentException {
        super();

        this.schemas = new HashMap<>();

        // A null string yields empty settings; unparsable text throws IllegalArgumentException.
        if (jsonstr != null) {

            JSONObject json;
            try {
                json = new JSONObject(jsonstr);
            } catch (JSONException ex) {
                throw new IllegalArgumentException();
            }

            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                GroupMap v;
                try {
                    // A schema whose value is not an object is replaced by an empty GroupMap,
                    // unlike deeper levels, where bad values throw.
                    v = new GroupMap(json.getJSONObject(k));
                } catch (JSONException e) {
                    Log.d(TAG, "Schema " + k + " not found. Creating new one.");
                    v = new GroupMap(new JSONObject());
                }
                this.schemas.put(k, v);
            }
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, GroupMap> kv : this.schemas.entrySet()) {
            String k = kv.getKey();
            GroupMap v = kv.getValue();
            // Each schema is rebuilt group by group; a JSONException here prints and drops only
            // that schema from the output.
            try {
                JSONObject sh = new JSONObject();
                for (Map.Entry<String, AccountSet> w : v.groups.entrySet()) {
                    sh.put(w.getKey(), w.getValue().toJson());
                }
                json.put(k, sh);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        return json;
    }

    public GroupMap getSchema(String name) throws AppRuntimeException {
        GroupMap sh = this.schemas.get(name);
        // Missing schemas throw, which putAccount catches to start a new GroupMap.
        if (sh == null) {
            throw new StateRuntimeException();
        } else {
            return sh;
        }
    }

    public boolean putAccount(String schame, String key, Account val) {
        GroupMap sh;
        try {
            sh = this.getSchema(schame);
        } catch (StateRuntimeException ex) {
            sh = new GroupMap(null);
        }

        sh.addAccount(key, val);

        // Storing back keeps a newly created schema; the result is always true.
        this.schemas.put(schame, sh);

        for (Map.Entry kv : this.schemas.entrySet()) {
            Log.d(TAG, "entry: " + kv.getKey() + " -> " + kv.getValue());
        }

        return true;
    }
}
