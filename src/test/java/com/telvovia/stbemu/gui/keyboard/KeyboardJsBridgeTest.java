package com.telvovia.stbemu.gui.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.webview.WebViewManager;

import java.time.Duration;

import net.digitalstb.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The on-screen keyboard: its page in a web view of its own, and the page's bridge "api". */
@RunWith(RobolectricTestRunner.class)
public class KeyboardJsBridgeTest {

    private MainActivity activity;

    @Before
    public void startWithPortal() throws Exception {
        activity = Host.startPortal(Host.portalPage("portal"));
    }

    /** Chooses the built-in keyboard and presses the toolbar's keyboard button; answers the view shown. */
    private KeyboardWebView showKeyboard() {
        SettingsManager.getCurrentSettings().setKeyboardType(1);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.btn_keyboard, 0);
        // The keyboard is shown after a delay; without this idle the visibility check fails.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        KeyboardWebView keyboard = activity.findViewById(R.id.keyboard_view);
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        return keyboard;
    }

    private static Settings2 storedSettings() {
        DatabaseSession db = ComponentHolder.getComponent().provideDatabaseComponent();
        // Detaching drops cached entities, so loadAll reads the row as stored rather than the
        // object the bridge changed.
        db.getSession().getDao(Settings2.class).detachAll();
        return db.loadAll(Settings2.class).get(0);
    }

    @Test
    public void keyboardPageTypesIntoThePortalSwitchesLanguageAndCloses() throws Exception {
        KeyboardWebView keyboard = showKeyboard();
        assertEquals("file:///android_asset/keyboard/keyboard.html", Shadows.shadowOf(keyboard).getLastLoadedUrl());
        KeyboardJsBridge api = (KeyboardJsBridge) Shadows.shadowOf(keyboard).getJavascriptInterface("api");

        JSONObject config = new JSONObject(api.loadConfig());
        assertEquals("[\"eng\",\"rus\",\"ukr\"]", config.getJSONArray("languages").toString());
        assertEquals("eng", config.getString("active_language"));

        WebView portal = (WebView) WebViewManager.getInstance().getTopWebView().get();
        api.onKeyCode(65);
        ShadowLooper.idleMainLooper();
        // A typed key carries which 0, unlike the remote keys in the buttons test.
        assertEquals("window.stb_injector.fireEvent('{\"keyCode\":65,\"which\":0,\"alt\":false,\"ctrl\":false,"
                + "\"shift\":false,\"keyCodeKeyDown\":65,\"whichKeyDown\":0}');",
                Shadows.shadowOf(portal).getLastEvaluatedJavascript());

        api.onLanguageChanged("rus");
        // The chosen language is stored and reported back by loadConfig.
        assertEquals("rus", storedSettings().getKeyboardActiveLanguage());
        assertEquals("rus", new JSONObject(api.loadConfig()).getString("active_language"));

        api.close();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, keyboard.getVisibility());
        // Shows it again, then the back key on the keyboard view must hide it.
        showKeyboard().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, keyboard.getVisibility());
    }

    @Test
    public void keyboardTakesMoreThanHalfTheScreenWidthCentredAboveTheBottom() {
        KeyboardWebView keyboard = showKeyboard();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) keyboard.getLayoutParams();
        DisplayMetrics screen = Utils.getLargestDisplayMetrics(activity);
        // w is the long side and h the short, so the checks hold in either orientation. For
        // 1920x1080: width about 1056, side margins about 432, and the bottom edge sits at 1010,
        // 70 px above the screen's bottom.
        int w = Math.max(screen.widthPixels, screen.heightPixels);
        int h = Math.min(screen.widthPixels, screen.heightPixels);
        assertEquals(0.55, params.width / (double) w, 0.01);
        assertEquals(w, 2 * params.leftMargin + params.width, 1);
        assertEquals(h - 70, params.topMargin + params.height);
        assertTrue(params.topMargin > 0);
    }

    @Test
    public void keyboardMenuButtonOpensTheSystemKeyboardOverThePortal() {
        // The keyboard type is left as stored here; the same button then opens the system input
        // method.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertFalse(Shadows.shadowOf(imm).isSoftInputVisible());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.btn_keyboard, 0);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(Shadows.shadowOf(imm).isSoftInputVisible());
    }
}
