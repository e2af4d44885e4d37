/*
 * Holds one login/password pair and converts it to and from a JSON object with the keys "login"
 * and "password".
 */
package com.telvovia.stbemu.prefs.sql.json;

import org.json.JSONException;
import org.json.JSONObject;

public class Account extends JsonEntity {

    public String login;
    public String password;

    public Account(JSONObject json) {
        super();
        try {
            // Null input escapes as IllegalArgumentException, since the catch below handles only
            // JSONException.
            if (json == null) {
                throw new IllegalArgumentException();
            }
            // A missing login turns the whole account into two empty strings; a missing password
            // alone just becomes an empty string.
            this.login = json.getString("login");
            this.password = json.optString("password");
        } catch (JSONException ex) {
            this.login = "";
            this.password = "";
        }
    }

    public JSONObject toJson() throws IllegalArgumentException {
        JSONObject json = new JSONObject();
        try {
            json.put("login", this.login);
            json.put("password", this.password);
        } catch (JSONException ex) {
            throw new IllegalArgumentException();
        }

        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
