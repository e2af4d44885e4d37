package com.telvovia.stbemu.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.webkit.WebViewClient;

import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBRemoteControlDao;
import com.telvovia.stbemu.database.RemoteControl;
import com.telvovia.stbemu.database.RemoteControlKey;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.webview.StbWebView;
import com.telvovia.stbemu.webview.WebViewManager;

import net.digitalstb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInputDevice;
import org.robolectric.shadows.ShadowInputEvent;
import org.robolectric.shadows.ShadowLooper;

/** Remote-control keys reaching the portal or the app through InputHandler, the web view's key handler. */
@RunWith(RobolectricTestRunner.class)
public class InputHandlerTest {

    private static final String NOTHING = "/* nothing sent */";

    private MainActivity activity;
    private StbWebView web;

    @Before
    public void startWithPortal() throws Exception {
        activity = Host.startPortal(Host.portalPage("portal"));
        web = (StbWebView) WebViewManager.getInstance().getTopWebView().get();
        awaitMapping(onRemote("xiaocong keymouse", key(KeyEvent.ACTION_DOWN, 351, 0, 0)));
    }

    private static KeyEvent key(int action, int code, int repeat, int flags) {
        long now = SystemClock.uptimeMillis();
        return new KeyEvent(now, now, action, code, repeat, 0, 0, 0, KeyEvent.FLAG_FROM_SYSTEM | flags);
    }

    private static KeyEvent onRemote(String name, KeyEvent event) {
        ((ShadowInputEvent) Shadow.extract(event)).setDevice(ShadowInputDevice.makeInputDeviceNamed(name));
        return event;
    }

    /**
     * Does with the key what the web engine does: it asks the page's client whether the app takes
     * the key; a taken key goes through the view's key callbacks, any other goes to the page as is.
     * Returns the script the page then got, if any.
     */
    private String press(KeyEvent event) {
        web.evaluateJavascript(NOTHING, null);
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        if (client.shouldOverrideKeyEvent(web, event)) {
            event.dispatch(web, web.getKeyDispatcherState(), web);
        }
        ShadowLooper.idleMainLooper();
        String script = Shadows.shadowOf(web).getLastEvaluatedJavascript();
        return NOTHING.equals(script) ? null : script;
    }

    private static String boxKey(int code, boolean alt) {
        return "window.stb_injector.fireEvent('{\"keyCode\":" + code + ",\"which\":" + code + ",\"alt\":" + alt
                + ",\"ctrl\":false,\"shift\":false,\"keyCodeKeyDown\":" + code + ",\"whichKeyDown\":" + code + "}');";
    }

    /**
     * Key entries are applied on a background scheduler after reloadKeymaps returns; the default
     * keymap's last entry is the keymouse's key 351.
     */
    private void awaitMapping(KeyEvent event) throws InterruptedException {
        for (int i = 0; i < 100 && !web.getInputHandler().hasMapping(event.getKeyCode(), event); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void remoteKeysReachThePortalAsBoxKeys() throws Exception {
        DatabaseSession db = ComponentHolder.getComponent().provideDatabaseComponent();
        RemoteControl predefined = db.loadWhere(RemoteControl.class, DBRemoteControlDao.Properties.Name.eq("-predefined-"));
        db.insertOrReplace(new RemoteControlKey(null, KeyEvent.KEYCODE_BUTTON_1, "BTN_INFO", false, false, predefined.getId()));
        WebViewManager.getInstance().resetInputHandlers();
        KeyEvent mapped = key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_1, 0, 0);
        awaitMapping(mapped);

        assertEquals(boxKey(89, true), press(mapped));
        assertEquals(boxKey(38, false), press(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP, 0, 0)));
        assertNull(press(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP, 0, 0)));
    }

    @Test
    public void appActionKeysDoTheirAction() throws Exception {
        assertNull(press(onRemote("xiaocong keymouse", key(KeyEvent.ACTION_DOWN, 351, 0, 0))));
        assertEquals(AppSettings.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        press(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SETTINGS, 0, 0));
        assertEquals(AppSettings.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void keyWithALongPressBindingActsOnReleaseOrLongPress() throws Exception {
        KeyEvent down = key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0, 0);
        assertNull(press(down));
        assertEquals(boxKey(27, false), press(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0)));

        press(down);
        assertNull(press(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1, KeyEvent.FLAG_LONG_PRESS)));
        assertEquals(activity.getString(R.string.exit_app_confirmation_message),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(press(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0)));
    }

    @Test
    public void unmappedKeysPassToThePage() throws Exception {
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();

        assertFalse(client.shouldOverrideKeyEvent(web, key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, 0)));
        assertFalse(client.shouldOverrideKeyEvent(web, key(KeyEvent.ACTION_DOWN, 351, 0, 0)));
        assertTrue(client.shouldOverrideKeyEvent(web, key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP, 0, 0)));
    }
}
