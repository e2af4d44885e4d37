/*
 * Holds the fields of a keyboard event, with a separate key code and which value for the keydown
 * phase, and turns them into a JSON object whose keys match the field names. The shorter
 * constructors chain to the full one, copying keyCode and which into the keydown pair and clearing
 * the modifier flags where none are given.
 */
package com.telvovia.stbemu.webapi;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyEventState {
    private boolean alt = false;
    private boolean ctrl = false;
    private boolean shift = false;

    private int keyCode;
    private int which;
    private int keyCodeKeyDown;
    private int whichKeyDown;

    public KeyEventState(int keyCode, int which, int keyCodeKeyDown, int whichKeyDown, boolean alt, boolean ctrl, boolean shift) {
        this.keyCode = keyCode;
        this.which = which;
        this.alt = alt;
        this.ctrl = ctrl;
        this.shift = shift;
        this.keyCodeKeyDown = keyCodeKeyDown;
        this.whichKeyDown = whichKeyDown;
    }

    public KeyEventState(int keyCode, int which, boolean alt, boolean ctrl, boolean shift) {
        this(keyCode, which, keyCode, which, alt, ctrl, shift);
    }

    public KeyEventState(int keyCode, int which) {
        this(keyCode, which, keyCode, which, false, false, false);
    }

    /**
     * With only a key code, which and whichKeyDown are 0; for example, KeyEventState(13) gives
     * keyCode 13, which 0, keyCodeKeyDown 13 and whichKeyDown 0.
     */
    public KeyEventState(int keyCode) {
        this(keyCode, 0, keyCode, 0, false, false, false);
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * A new object is built on each call, so edits to the returned JSON never change this state;
     * toString serialises exactly this object.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("keyCode", keyCode);
            obj.put("which", which);
            obj.put("alt", alt);
            obj.put("ctrl", ctrl);
            obj.put("shift", shift);
            obj.put("keyCodeKeyDown", keyCodeKeyDown);
            obj.put("whichKeyDown", whichKeyDown);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
