package com.telvovia.stbemu.platform;

import com.telvovia.stbemu.webapi.KeyEventState;

/**
 * Remote control buttons of the box. The field name is the action name; the value is the key
 * event the page receives for it (alt and shift as the box's remote sends them).
 */
public interface KeyCodes {
    /**
     * Every field must stay a public String constant. resolve finds a field by its name through
     * reflection and casts the value to String, so the field name is the action name it is asked
     * for. Digits use their ASCII codes, 48 for '0' through 57 for '9'.
     */
    String BTN_0 = new KeyEventState(48, 48).toString();
    String BTN_1 = new KeyEventState(49, 49).toString();
    String BTN_2 = new KeyEventState(50, 50).toString();
    String BTN_3 = new KeyEventState(51, 51).toString();
    String BTN_4 = new KeyEventState(52, 52).toString();
    String BTN_5 = new KeyEventState(53, 53).toString();
    String BTN_6 = new KeyEventState(54, 54).toString();
    String BTN_7 = new KeyEventState(55, 55).toString();
    String BTN_8 = new KeyEventState(56, 56).toString();
    String BTN_9 = new KeyEventState(57, 57).toString();
    String BTN_BACK = new KeyEventState(8, 8).toString();
    String BTN_CHANNEL_PLUS = new KeyEventState(9, 9).toString();
    /**
     * Same code 9 as channel plus; only the last flag tells the two apart.
     */
    String BTN_CHANNEL_MINUS = new KeyEventState(9, 9, false, false, true).toString();
    String BTN_OK = new KeyEventState(13, 13).toString();
    String BTN_EXIT = new KeyEventState(27, 27).toString();
    String BTN_PG_UP = new KeyEventState(33, 33).toString();
    String BTN_PG_DOWN = new KeyEventState(34, 34).toString();
    String BTN_LEFT = new KeyEventState(37, 37).toString();
    String BTN_UP = new KeyEventState(38, 38).toString();
    String BTN_RIGHT = new KeyEventState(39, 39).toString();
    String BTN_DOWN = new KeyEventState(40, 40).toString();
    String BTN_VOLUME_UP = new KeyEventState(107, 107).toString();
    String BTN_VOLUME_DOWN = new KeyEventState(109, 109).toString();
    /**
     * From here on the media, colour and menu keys reuse letter and function key codes with the
     * third flag set. That flag is all that separates them from a plain press of those keys.
     */
    String BTN_VIDEO_REWIND = new KeyEventState(66, 66, true, false, false).toString();
    String BTN_VIDEO_FORWARD = new KeyEventState(70, 70, true, false, false).toString();
    String BTN_VIDEO_PLAY_PAUSE = new KeyEventState(82, 82, true, false, false).toString();
    String BTN_VIDEO_STOP = new KeyEventState(83, 83, true, false, false).toString();
    String BTN_INFO = new KeyEventState(89, 89, true, false, false).toString();
    /**
     * Codes 112 to 123 are the F1 to F12 key codes.
     */
    String BTN_RED = new KeyEventState(112, 112, true, false, false).toString();
    String BTN_GREEN = new KeyEventState(113, 113, true, false, false).toString();
    String BTN_YELLOW = new KeyEventState(114, 114, true, false, false).toString();
    String BTN_BLUE = new KeyEventState(115, 115, true, false, false).toString();
    String BTN_REFRESH = new KeyEventState(116, 116, true, false, false).toString();
    String BTN_FRAME = new KeyEventState(117, 117, true, false, false).toString();
    String BTN_EPG = new KeyEventState(119, 119, true, false, false).toString();
    String BTN_SERVICE = new KeyEventState(120, 120, true, false, false).toString();
    String BTN_TV = new KeyEventState(121, 121, true, false, false).toString();
    String BTN_MENU = new KeyEventState(122, 122, true, false, false).toString();
    String BTN_APP = new KeyEventState(123, 123, true, false, false).toString();
    String BTN_MUTE = new KeyEventState(192, 192, true, false, false).toString();
}
