/*
 * Turns Android key events into actions for a web page in the host StbWebView or for the native
 * app, using a static key-code table and per-remote key maps loaded from the database.
 * reloadKeymaps rebuilds deviceMaps from the RemoteControl and RemoteControlKey rows. The key
 * callbacks all funnel into processKeyEvent2, which handles the menu key, then looks the code up
 * in the event device's map and the "-predefined-" map, and either ignores it, runs a native app
 * action or evaluates a script in the host. Unmapped keys fall back to the static table or to a
 * printable-character event. initKeymap and upgradeKeymap are static and only write database rows,
 * so reloadKeymaps must run afterwards before a live handler sees their changes.
 */
package com.telvovia.stbemu.actions;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.browser.ApiResult;
import com.telvovia.stbemu.database.DBRemoteControlDao;
import com.telvovia.stbemu.database.RemoteControl;
import com.telvovia.stbemu.database.RemoteControlKey;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.webapi.KeyEventState;
import com.telvovia.stbemu.player.api.ConfigNode;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.webview.StbWebView;
import com.telvovia.stbemu.webview.WebViewManager;

import h.a.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class InputHandler implements ApiResult {
    /**
     * Static fallback table from key code to action name, shared by every instance; numeric codes
     * and KeyEvent constants share one key space, and several codes can map to the same name.
     */
    private static HashMap<Integer, String> KEY_NAMES = new HashMap<>();
    /**
     * Per-device key maps keyed by input device name, plus the shared "-predefined-" entry; it
     * stays empty until reloadKeymaps runs.
     */
    private HashMap<String, DeviceKeyMap> deviceMaps = new HashMap<>();

    @Inject
    protected DatabaseSession databaseSession;

    @Inject
    protected ConfigRepository playerController;

    /**
     * Web view that receives script actions and supplies the Context used for dialogs and the
     * menu.
     */
    private StbWebView host;

    static {
        // Any code listed here makes hasMapping return true, but processKeyEvent2 consults a
        // device map first and uses this table only when no device map entry exists.
        KEY_NAMES.put(166, "BTN_CHANNEL_PLUS");
        KEY_NAMES.put(167, "BTN_CHANNEL_MINUS");
        KEY_NAMES.put(92, "BTN_PG_UP");
        KEY_NAMES.put(93, "BTN_PG_DOWN");
        KEY_NAMES.put(3, "BTN_BACK");
        KEY_NAMES.put(111, "BTN_EXIT");
        KEY_NAMES.put(KeyEvent.KEYCODE_BACK, "BTN_EXIT");
        KEY_NAMES.put(KeyEvent.KEYCODE_MENU, "APP_ACTION_MENU");
        KEY_NAMES.put(KeyEvent.KEYCODE_VOLUME_UP, "BTN_VOLUME_UP");
        KEY_NAMES.put(KeyEvent.KEYCODE_VOLUME_DOWN, "BTN_VOLUME_DOWN");
        KEY_NAMES.put(126, "BTN_VIDEO_PLAY_PAUSE");
        KEY_NAMES.put(62, "BTN_VIDEO_PLAY_PAUSE");
        KEY_NAMES.put(85, "BTN_VIDEO_PLAY_PAUSE");
        KEY_NAMES.put(86, "BTN_VIDEO_STOP");
        KEY_NAMES.put(89, "BTN_VIDEO_REWIND");
        KEY_NAMES.put(90, "BTN_VIDEO_FORWARD");
        KEY_NAMES.put(87, "BTN_VIDEO_NEXT");
        KEY_NAMES.put(88, "BTN_VIDEO_PREVIOUS");
        KEY_NAMES.put(19, "BTN_UP");
        KEY_NAMES.put(20, "BTN_DOWN");
        KEY_NAMES.put(21, "BTN_LEFT");
        KEY_NAMES.put(22, "BTN_RIGHT");
        KEY_NAMES.put(66, "BTN_OK");
        KEY_NAMES.put(KeyEvent.KEYCODE_DPAD_CENTER, "BTN_OK");
        KEY_NAMES.put(183, "BTN_RED");
        KEY_NAMES.put(KeyEvent.KEYCODE_F1, "BTN_RED");
        KEY_NAMES.put(184, "BTN_GREEN");
        KEY_NAMES.put(KeyEvent.KEYCODE_F2, "BTN_GREEN");
        KEY_NAMES.put(185, "BTN_YELLOW");
        KEY_NAMES.put(KeyEvent.KEYCODE_F3, "BTN_YELLOW");
        KEY_NAMES.put(186, "BTN_BLUE");
        KEY_NAMES.put(KeyEvent.KEYCODE_F4, "BTN_BLUE");
        KEY_NAMES.put(91, "BTN_MUTE");
        KEY_NAMES.put(135, "BTN_REFRESH");
        KEY_NAMES.put(136, "BTN_VIDEO_REWIND");
        KEY_NAMES.put(137, "BTN_VIDEO_FORWARD");
        KEY_NAMES.put(138, "BTN_EPG");
        KEY_NAMES.put(139, "BTN_TV");
        KEY_NAMES.put(142, "BTN_APP");
        KEY_NAMES.put(114, "BTN_INFO");
        KEY_NAMES.put(113, "BTN_INFO");
        KEY_NAMES.put(165, "BTN_INFO");
        KEY_NAMES.put(176, "APP_ACTION_OPEN_SETTINGS");
    }


    /**
     * The injection fills databaseSession and playerController; deviceMaps stays empty until
     * reloadKeymaps is called.
     */
    public InputHandler(StbWebView host) {
        this.host = host;
        ComponentHolder.getComponent().inject(this);
    }

    /**
     * Reports whether this handler would act on the key: codes in KEY_NAMES always count, and
     * otherwise the device's own map is checked, then "-predefined-", stopping at the first map
     * that has the code.
     */
    @Override
    public boolean hasMapping(int keyCode, KeyEvent e) {
        boolean result = false;

        // With no input device the empty name is used, so only a map stored under "" or the
        // "-predefined-" map can match.
        String deviceName = "";

        if (e.getDevice() != null) {
            deviceName = e.getDevice().getName();
        }

        if (!KEY_NAMES.containsKey(keyCode)) {
            String[] names = new String[] { deviceName, "-predefined-" };
            for (String name : names) {
                DeviceKeyMap deviceKeyMap = deviceMaps.get(name);
                if (deviceKeyMap != null) {
                    // A press counts if the code has either a key-down or a long-press binding, a
                    // release only if it has a key-up binding; any other action leaves result
                    // false.
                    switch (e.getAction()) {
                        case KeyEvent.ACTION_DOWN:
                            result = deviceKeyMap.longPressActions.containsKey(keyCode) || deviceKeyMap.keyDownActions.containsKey(keyCode);
                            break;
                        case KeyEvent.ACTION_UP:
                            result = deviceKeyMap.keyUpActions.containsKey(keyCode);
                            break;
                        default:
                            // Do nothing
                    }

                    a_2.a("Found: %s", result);

                    if (result) {
                        break;
                    }
                }
            }
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Reads all remotes, replaces deviceMaps with one empty map per remote name, then fills those
     * maps from the key rows; if either query cannot be built, the maps end up empty or partly
     * filled.
     */
    @Override
    public void reloadKeymaps() {
        a_2.a("updateKeyLists");
        com.annimon.stream.Optional<org.greenrobot.greendao.query.QueryBuilder<RemoteControl>> oq = databaseSession.buildQuery(RemoteControl.class);
        List<RemoteControl> remoteDevices;

        if (oq.isPresent()) {
            remoteDevices = oq.get().list();
        } else {
            remoteDevices = new ArrayList<>();
        }

        // Clearing drops maps for remotes that no longer exist in the database; it runs after the
        // query so a failed query still resets the maps.
        deviceMaps.clear();

        com.annimon.stream.Stream.of(remoteDevices).forEach(this::addDeviceMap);

        // This must follow the addDeviceMap loop, since applyKeyEntry finds each map by remote
        // name and expects it to exist.
        databaseSession.buildQuery(RemoteControlKey.class).ifPresent(q -> loadKeyEntries(remoteDevices, q));
    }


    /**
     * Remotes sharing a name end up sharing one map, because each put replaces the earlier map and
     * applyKeyEntry looks maps up by name.
     */
    void addDeviceMap(RemoteControl remoteControl) {
        DeviceKeyMap deviceKeyMap = deviceMaps.put(remoteControl.getName(), new DeviceKeyMap());
    }

    /**
     * Walks every key row and applies it in turn; with only a success consumer, an exception
     * thrown by applyKeyEntry ends the stream, so later rows are not applied.
     */
    void loadKeyEntries(List<RemoteControl> remoteDevices, org.greenrobot.greendao.query.QueryBuilder<RemoteControlKey> q) {
        // The key list is applied on the calling thread, the one that reads the maps, so deviceMaps
        // is filled before reloadKeymaps returns.
        io.reactivex.Flowable.fromIterable(q.list())
                .doOnNext(InputHandler::logAddedKey)
                .subscribe(keyEntry -> applyKeyEntry(remoteDevices, keyEntry));
    }

    static void logAddedKey(RemoteControlKey keyEntry) throws Exception {
        a_2.a("key: " + keyEntry.getKey() + " (" + keyEntry.getAction() + ") added to remote control list");
    }

    /**
     * Puts one key row into its remote's map so that the result does not depend on row order. For
     * code 4 on "-predefined-", short BTN_EXIT then long APP_ACTION_APP_EXIT gives keyDown
     * -ignore-, keyUp BTN_EXIT and longPress APP_ACTION_APP_EXIT; the reverse order gives the same
     * three entries.
     */
    void applyKeyEntry(List<RemoteControl> remoteDevices, RemoteControlKey keyEntry) throws Exception {
        for (RemoteControl v : remoteDevices) {
            // Rows whose remote id matches no loaded remote are skipped without a message.
            if (!v.getId().equals(keyEntry.getRemoteControlId())) continue;

            DeviceKeyMap deviceKeyMap = deviceMaps.get(v.getName());
            int scanCode = keyEntry.getKey();
            String actionName = keyEntry.getAction();

            // A short binding for a code that already has a long press moves to key-up, so the
            // press itself waits to see whether it becomes a long press.
            if (!keyEntry.getIsLongPress()) {
                if (deviceKeyMap.longPressActions.containsKey(scanCode)) {
                    deviceKeyMap.keyUpActions.put(scanCode, actionName);
                    deviceKeyMap.keyDownActions.put(scanCode, "-ignore-");
                } else {
                    deviceKeyMap.keyDownActions.put(scanCode, actionName);
                }
            } else {
                // A long-press binding always blocks the plain key-down, and any short action
                // already stored there is moved to key-up.
                deviceKeyMap.longPressActions.put(scanCode, actionName);
                if (deviceKeyMap.keyDownActions.containsKey(scanCode)) {
                    a_2.a("Moving key " + scanCode + "(" + deviceKeyMap.keyDownActions.get(scanCode) + ") to onKeyUpList");
                    deviceKeyMap.keyUpActions.put(scanCode, deviceKeyMap.keyDownActions.get(scanCode));
                    deviceKeyMap.keyDownActions.put(scanCode, "-ignore-");
                } else {
                    deviceKeyMap.keyDownActions.put(scanCode, "-ignore-");
                }
            }

            a_2.a("    -> " + v.getName() + ", " + "long press: " + keyEntry.getIsLongPress().toString());
            // Only the first remote with a matching id receives the row.
            break;
        }
    }

    /**
     * Uses only the static KEY_NAMES table, ignoring device maps, the menu special case and native
     * app actions.
     */
    @Override
    public void runKeyAction(int keyCode) {
        sendAction(KEY_NAMES.get(keyCode));
    }

    /**
     * The script text for an action name comes from the host's firmware object.
     */
    private String resolveFirmwareAction(String actionName) {
        return host.getFirmwareObject().resolve(actionName);
    }

    private void sendAction(final String actionName) {
        host.evaluateScript(resolveFirmwareAction(actionName));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        return processKeyEvent2(keyCode, e, KeyEvent.ACTION_DOWN);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent e) {
        return processKeyEvent2(keyCode, e, KeyEvent.ACTION_UP);
    }

    /**
     * ACTION_MULTIPLE is the mode that findAction answers from longPressActions, so long-press
     * bindings are reached only through this callback.
     */
    @Override
    public boolean onKeyMultiple(int keyCode, KeyEvent e) {
        return processKeyEvent2(keyCode, e, KeyEvent.ACTION_MULTIPLE);
    }


    /**
     * The menu key bypasses every key map: its press is swallowed and its release opens the app
     * menu, so a menu binding in KEY_NAMES or a device map is never reached by processKeyEvent2.
     */
    private boolean handleSpecialKey(int keyCode, int mode) {
        boolean handled = false;
        switch (mode) {
            case KeyEvent.ACTION_DOWN:
                switch (keyCode) {
                    case KeyEvent.KEYCODE_MENU:
                        a_2.a("Ignoring menu onKeyDown");
                        return true;
                    default:
                        // Do nothing
                }
                break;

            case KeyEvent.ACTION_UP:
                switch (keyCode) {
                    // The cast requires the host's context to be a MainActivity; any other context
                    // throws ClassCastException here.
                    case KeyEvent.KEYCODE_MENU:
                        ((MainActivity)getContext()).showMenu();
                        handled = true;
                        break;
                }
                break;
        }

        return handled;
    }


    /**
     * Runs native actions for the APP_ACTION_ names and returns true; a null name or any other
     * name returns false so the caller can try it as a web action instead.
     */
    private boolean performAppAction(String actionName, int mode) {
        boolean result = false;

        if (actionName != null) {
            ConfigNode config = playerController.getCurrentPlayer();
            switch (actionName) {
                case "APP_ACTION_MENU":
                    ((MainActivity)getContext()).showMenu();
                    break;

                case "APP_ACTION_SELECT_PROFILE":
                    ((MainActivity)getContext()).getScreenButtons().selectProfile();
                    break;

                case "APP_ACTION_OPEN_SETTINGS":
                    Utils.openSettings(getContext());
                    break;

                case "APP_ACTION_OPEN_KEYBOARD":
                    WebViewManager.getInstance().showKeyboard(false);
                    break;

                case "APP_ACTION_SELECT_ASPECT_RATIO":
                    ((MainActivity)getContext()).getScreenButtons().selectAspectRatio();
                    break;

                case "APP_ACTION_APP_EXIT":
                    Utils.showInfoDialog(getContext());
                    break;

                case "APP_ACTION_PREV_AUDIO_LANG":
                    config.selectAudioTrack(-1);
                    break;

                case "APP_ACTION_NEXT_AUDIO_LANG":
                    config.selectAudioTrack(1);
                    break;

                case "APP_ACTION_PREV_SUBTITLE":
                    config.selectSubtitleTrack(-1);
                    break;

                case "APP_ACTION_NEXT_SUBTITLE":
                    config.selectSubtitleTrack(1);
                    break;

                // Returning here skips setting result, which is what lets BTN_ names fall through
                // to the web view.
                default:
                    a_2.a("App action %s not found in %s", actionName, InputHandler.class);
                    return result;
            }

            result = true;
        }

        return result;
    }


    /**
     * Looks in the named device's map first and falls back to "-predefined-" only when that gives
     * null; a stored "-ignore-" therefore also blocks the fallback. Modes other than the three
     * handled give null.
     */
    protected String findAction(int keyCode, String deviceName, int mode) {
        String actionName = null;
        if (deviceName != null && deviceMaps.containsKey(deviceName)) {
            switch (mode) {
                case KeyEvent.ACTION_DOWN:
                    actionName = deviceMaps.get(deviceName).keyDownActions.get(keyCode);
                    break;

                case KeyEvent.ACTION_UP:
                    actionName = deviceMaps.get(deviceName).keyUpActions.get(keyCode);
                    break;

                case KeyEvent.ACTION_MULTIPLE:
                    actionName = deviceMaps.get(deviceName).longPressActions.get(keyCode);
                    break;
            }
        }

        if (actionName == null) {
            switch (mode) {
                case KeyEvent.ACTION_DOWN:
                    try {
                        actionName = deviceMaps.get("-predefined-").keyDownActions.get(keyCode);
                    } catch (Exception e) {
                        // Suppress NPE
                    }
                    break;

                case KeyEvent.ACTION_UP:
                    try {
                        actionName = deviceMaps.get("-predefined-").keyUpActions.get(keyCode);
                    } catch (Exception e) {
                        // Suppress NPE
                    }
                    break;

                case KeyEvent.ACTION_MULTIPLE:
                    try {
                        actionName = deviceMaps.get("-predefined-").longPressActions.get(keyCode);
                    } catch (Exception e) {
                        // Suppress NPE
                    }
                    break;
            }
        }

        return actionName;
    }


    /**
     * Order of checks: menu key, device or predefined binding (ignore, app action, or script),
     * then for unbound keys the static table or a printable character. Returns false only when the
     * event is null and nothing was bound.
     */
    private boolean processKeyEvent2(int keyCode, KeyEvent e, int mode) {
        a_2.a("processKeyEvent(%d, %s, %d)", keyCode, e, mode);

        // Some callers pass code 0; then the event's key code is used, or its scan code if that is
        // 0 too, e.g. a scan code of 384 becomes the code matched against the BTN_RED row of the
        // "MemsArt MA164 rf Controller" remote.
        if (keyCode == 0 && e != null) {
            if (e.getKeyCode() > 0) {
                keyCode = e.getKeyCode();
            } else {
                keyCode = e.getScanCode();
            }
        }


        if (handleSpecialKey(keyCode, mode)) {
            a_2.a("Special event: not processing");
            return true;
        } else {
            String deviceName = null;

            if (e != null && e.getDevice() != null) {
                deviceName = e.getDevice().getName();
            }

            a_2.a("Device name: %s", deviceName);

            String actionName = findAction(keyCode, deviceName, mode);

            // "-ignore-" marks a key-down held back for a possible long press; consuming it keeps
            // the system from acting on the key.
            if ("-ignore-".equals(actionName)) {
                a_2.a("Action %s is in ignore list", actionName);
                return true;

            } else if (performAppAction(actionName, mode)) {
                // App actions win over sending the name to the web view.
                return true;

            } else if (actionName != null) {
                a_2.a("Send action %s to WebView #%d", actionName, host.getWebViewId());
                // Device-map actions go through evaluateScript directly, with no format check like
                // the one used for fallback actions below.
                sendAction(actionName);
                return true;

            } else {
                if (e != null) {
                    a_2.a("KEY EVENT: %d, %d, %d,%s, %d, %s, %d", e.getDeviceId(), e.getKeyCode(), e.getMetaState(), e.getCharacters(), e.getAction(), e.getNumber(), e.getScanCode());

                    // Releases with no binding are consumed, because fallback actions are sent
                    // only on press.
                    if (mode == KeyEvent.ACTION_UP) {
                        return true;
                    }

                    String action = null;

                    // KeyCodes to Actions map
                    if (KEY_NAMES.containsKey(keyCode)) {
                        // An app action in the static table runs natively; otherwise the name is
                        // turned into script text by the firmware object.
                        if (performAppAction(KEY_NAMES.get(keyCode), mode)) return true;
                        action = resolveFirmwareAction(KEY_NAMES.get(keyCode));
                    }
                    // Printable characters
                    else {
                        // The device's character map gives the Unicode value for the key and
                        // current meta state, for example 97 for the A key alone and 65 with
                        // shift.
                        KeyCharacterMap kkk = KeyCharacterMap.load(e.getDeviceId());
                        int unicode = kkk.get(e.getKeyCode(), e.getMetaState());
                        a_2.a("key value -> %d", unicode);

                        // A value of 0 means the key produces no character, leaving action null.
                        if (unicode > 0) {
                            action = new KeyEventState(
                                    unicode,
                                    unicode,
                                    e.isAltPressed(),
                                    e.isCtrlPressed(),
                                    e.isShiftPressed()
                            ).toString();
                        }
                    }

                    a_2.a("ACTION: %s", action);

                    // Only text wrapped in braces is evaluated, through evaluateScriptSafely;
                    // anything else, including a null action, is only logged.
                    if (action != null && action.startsWith("{") && action.endsWith("}")) {

                        host.evaluateScriptSafely(action);

                    } else {
                        a_2.a("incorrect action!");
                    }

                    // Fallback keys are consumed whether or not a script was sent.
                    return true;

                }
            }
        }

        return false;
    }




    /**
     * Adds key rows for every version case between oldVersion and newVersion inclusive; for
     * example 1007100 to 1007200 passes through the 1007120 case, while equal versions add
     * nothing. All rows attach to the "-predefined-" remote, and nothing runs when that remote is
     * missing.
     */
    public static void upgradeKeymap(DatabaseSession databaseSession, int oldVersion, int newVersion) {
        a_2.a("InputHandler::upgrade(%d -> %d)", oldVersion, newVersion);
        // Wrapping an empty array gives a growable list to collect rows in.
        KeyEntryBatch batch = new KeyEntryBatch(new RemoteControlKey[] {});
        RemoteControl remoteControl = databaseSession.loadWhere(RemoteControl.class, DBRemoteControlDao.Properties.Name.eq("-predefined-"));

        if (remoteControl != null) {
            if (oldVersion < newVersion) {
                a_2.b("   -->> from %d to %d", oldVersion, newVersion);

                for (int version = oldVersion; version <= newVersion; version++) {
                    switch (version) {
                        case 1007120:
                            batch.add(new RemoteControlKey(null, KeyEvent.KEYCODE_ENTER, "APP_ACTION_MENU", true, true, remoteControl.getId()));
                            batch.add(new RemoteControlKey(null, KeyEvent.KEYCODE_DPAD_CENTER, "APP_ACTION_MENU", true, true, remoteControl.getId()));
                            batch.add(new RemoteControlKey(null, KeyEvent.KEYCODE_ENTER, "BTN_OK", false, true, remoteControl.getId()));
                            batch.add(new RemoteControlKey(null, KeyEvent.KEYCODE_DPAD_CENTER, "BTN_OK", false, true, remoteControl.getId()));
                            batch.add(new RemoteControlKey(null, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, "BTN_VIDEO_PLAY_PAUSE", false, true, remoteControl.getId()));
                            batch.add(new RemoteControlKey(null, KeyEvent.KEYCODE_MEDIA_PLAY, "BTN_VIDEO_PLAY_PAUSE", false, true, remoteControl.getId()));

                            // Insertion happens inside the case, so each case writes the rows
                            // collected so far.
                            com.annimon.stream.Stream.of(batch.entries).forEach(databaseSession::insertOrReplace);
                            break;
                    }
                }
            }

        } else {
            a_2.d("Default remote control DB entry not found! Is app initialized correctly?");
        }
    }


    /**
     * Runs the reset in one transaction; any exception is only logged and not rethrown, so the
     * caller gets no sign of failure.
     */
    public static void initKeymap(final DatabaseSession databaseSession) {
        a_2.a("Initializing default keymap values...");
        KeyEntryBatch batch = new KeyEntryBatch(new RemoteControlKey[] {});

        try {
            databaseSession.getSession().callInTx(() -> createDefaultKeymap(databaseSession, batch));
        } catch (Exception e) {
            a_2.b(e);
        }
    }

    // Recreates the remote control table with the built-in devices and their key bindings
    static Boolean createDefaultKeymap(DatabaseSession databaseSession, KeyEntryBatch batch) throws Exception {
        // Key rows are deleted before the remotes they point to.
        databaseSession.deleteAll(RemoteControlKey.class);
        databaseSession.deleteAll(RemoteControl.class);

        RemoteControl predefined = new RemoteControl();
        predefined.setName("-predefined-");
        // Each remote is inserted before its getId() is read for the key rows that reference it.
        databaseSession.insertOrReplace(predefined);

        RemoteControl amlKeypad = new RemoteControl();
        amlKeypad.setName("aml_keypad");
        databaseSession.insertOrReplace(amlKeypad);
        batch.add(new RemoteControlKey(null, 137, "APP_ACTION_OPEN_SETTINGS", false, true, amlKeypad.getId()));
        batch.add(new RemoteControlKey(null, 83, "BTN_INFO", false, true, amlKeypad.getId()));
        // Both code-4 rows belong to "-predefined-", not aml_keypad; after reloadKeymaps, code 4
        // has its press ignored, its release sending BTN_EXIT and its long press running
        // APP_ACTION_APP_EXIT.
        batch.add(new RemoteControlKey(null, 4, "BTN_EXIT", false, true, predefined.getId()));
        batch.add(new RemoteControlKey(null, 4, "APP_ACTION_APP_EXIT", true, true, predefined.getId()));

        RemoteControl sun7iRemote = new RemoteControl();
        sun7iRemote.setName("sun7i-ir");
        databaseSession.insertOrReplace(sun7iRemote);
        batch.add(new RemoteControlKey(null, 4, "BTN_EXIT", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 4, "APP_ACTION_APP_EXIT", true, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 31, "BTN_VIDEO_PLAY_PAUSE", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 47, "BTN_VIDEO_STOP", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 63, "BTN_VIDEO_FORWARD", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 77, "APP_ACTION_APP_EXIT", true, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 85, "BTN_EPG", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 90, "BTN_MENU", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 129, "BTN_TV", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 161, "BTN_APP", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 162, "BTN_VIDEO_NEXT", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 163, "BTN_VIDEO_PREVIOUS", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 164, "BTN_FAV", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 165, "BTN_EXIT", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 178, "BTN_SETUP", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 179, "BTN_INFO", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 180, "BTN_FRAME", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 193, "BTN_ASPECT_RATIO", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 195, "BTN_EXIT", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 196, "BTN_VIDEO_REWIND", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 209, "BTN_RED", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 210, "BTN_GREEN", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 211, "BTN_YELLOW", false, true, sun7iRemote.getId()));
        batch.add(new RemoteControlKey(null, 212, "BTN_BLUE", false, true, sun7iRemote.getId()));

        RemoteControl ma164Remote = new RemoteControl();
        ma164Remote.setName("MemsArt MA164 rf Controller");
        databaseSession.insertOrReplace(ma164Remote);
        batch.add(new RemoteControlKey(null, 384, "BTN_RED", false, true, ma164Remote.getId()));
        batch.add(new RemoteControlKey(null, 378, "BTN_GREEN", false, true, ma164Remote.getId()));
        batch.add(new RemoteControlKey(null, 381, "BTN_YELLOW", false, true, ma164Remote.getId()));
        batch.add(new RemoteControlKey(null, 173, "BTN_BLUE", false, true, ma164Remote.getId()));
        batch.add(new RemoteControlKey(null, 82, "BTN_MENU", false, true, ma164Remote.getId()));
        batch.add(new RemoteControlKey(null, 134, "BTN_MENU", false, true, ma164Remote.getId()));
        batch.add(new RemoteControlKey(null, 165, "BTN_INFO", false, true, ma164Remote.getId()));

        RemoteControl keyMouse = new RemoteControl();
        keyMouse.setName("xiaocong keymouse");
        databaseSession.insertOrReplace(keyMouse);
        batch.add(new RemoteControlKey(null, 351, "APP_ACTION_OPEN_SETTINGS", false, true, keyMouse.getId()));

        // All key rows are written in one pass after every remote exists.
        com.annimon.stream.Stream.of(batch.entries).forEach(databaseSession::insertOrReplace);
        return true;
    }


    /**
     * Three maps from key or scan code to action name, one per event mode; applyKeyEntry keeps
     * key-down set to "-ignore-" for any code that has a long-press binding.
     */
    private static class DeviceKeyMap {
        HashMap<Integer, String> keyUpActions = new HashMap<>();
        HashMap<Integer, String> keyDownActions = new HashMap<>();
        HashMap<Integer, String> longPressActions = new HashMap<>();
    }


    /**
     * Collects RemoteControlKey rows before they are written together.
     */
    static class KeyEntryBatch {
        List<RemoteControlKey> entries;

        KeyEntryBatch(RemoteControlKey[] entries) {
            // Copying into an ArrayList is needed because the fixed-size list from Arrays.asList
            // would throw on add.
            this.entries = new ArrayList<>(Arrays.asList(entries));
        }

        void add(RemoteControlKey key) {
            entries.add(key);
        }
    }

    /**
     * Context of the host web view, used for dialogs, settings and the MainActivity casts.
     */
    private Context getContext() {
        return host.getContext();
    }

}
