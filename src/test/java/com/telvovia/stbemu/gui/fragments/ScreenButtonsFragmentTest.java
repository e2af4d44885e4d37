package com.telvovia.stbemu.gui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.webview.WebViewManager;

import net.digitalstb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's on-screen controls: the buttons overlay, the touch layer and the mouse click. */
@RunWith(RobolectricTestRunner.class)
public class ScreenButtonsFragmentTest {

    private MainActivity activity;
    private View buttons;
    private View touch;

    /** Starts the main screen; without the overlay always shown, a mouse is no touch screen. */
    private void start(boolean alwaysShowOverlay) throws Exception {
        // The hide test sleeps 1500 ms to get past this 1000 ms timeout.
        SettingsManager.getCurrentSettings().setControlsDisplayTimeout(1000);
        SettingsManager.getCurrentSettings().setAlwaysShowOverlayButtons(alwaysShowOverlay);
        // Starts only after the settings are set, so the screen starts with them.
        activity = Host.startPortal(Host.portalPage("portal"));
        buttons = activity.getSupportFragmentManager().findFragmentById(R.id.screen_buttons_fragment).getView();
        touch = activity.getSupportFragmentManager().findFragmentById(R.id.touch_control_fragment).getView();
    }

    /**
     * Builds a one-pointer event with the given tool type and button state. down is the gesture's
     * start and at is this event's time. Precision is 1, and device, edge flags, source and flags
     * are 0.
     */
    private static MotionEvent event(long down, long at, int action, float x, float y, int toolType, int buttons) {
        MotionEvent.PointerProperties pointer = new MotionEvent.PointerProperties();
        pointer.id = 0;
        pointer.toolType = toolType;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.x = x;
        coords.y = y;
        return MotionEvent.obtain(down, at, action, 1, new MotionEvent.PointerProperties[] {pointer},
                new MotionEvent.PointerCoords[] {coords}, 0, buttons, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Sends only a down, no up, through the activity, so it reaches whichever layer is on top.
     */
    private void tapScreen(int toolType, int buttons) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(event(now, now, MotionEvent.ACTION_DOWN, 300, 300, toolType, buttons));
        ShadowLooper.idleMainLooper();
    }

    /** The key script the portal got last, after the given action. */
    private static String portalGets(Runnable action) {
        WebView web = (WebView) WebViewManager.getInstance().getTopWebView().get();
        // Evaluating an empty script resets the last one, so an action that sends nothing yields
        // "" instead of the previous key.
        web.evaluateJavascript("", null);
        action.run();
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(web).getLastEvaluatedJavascript();
    }

    /**
     * The exact script the portal receives for a remote key: which, keyCodeKeyDown and
     * whichKeyDown all repeat the code.
     */
    private static String boxKey(int code, boolean alt, boolean shift) {
        return "window.stb_injector.fireEvent('{\"keyCode\":" + code + ",\"which\":" + code + ",\"alt\":" + alt
                + ",\"ctrl\":false,\"shift\":" + shift + ",\"keyCodeKeyDown\":" + code + ",\"whichKeyDown\":" + code + "}');";
    }

    @Test
    public void touchShowsTheButtonsTheyHideAfterTheSetTimeout() throws Exception {
        start(true);
        // Hidden until the first touch, even with the overlay always shown.
        assertEquals(View.INVISIBLE, buttons.getVisibility());
        tapScreen(MotionEvent.TOOL_TYPE_FINGER, 0);
        assertEquals(View.VISIBLE, buttons.getVisibility());

        // Sleeps past the 1000 ms timeout from start, then runs what has become due.
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        assertEquals(View.INVISIBLE, buttons.getVisibility());
    }

    @Test
    public void eachButtonSendsItsBoxKeyToThePortal() throws Exception {
        start(true);
        tapScreen(MotionEvent.TOOL_TYPE_FINGER, 0);
        // Each row is button id, key code, alt, shift. The channel plus and minus buttons share
        // code 9 and differ only in shift.
        Object[][] keys = {
            {R.id.btn_ok, 13, false, false}, {R.id.btn_left, 37, false, false}, {R.id.btn_right, 39, false, false},
            {R.id.btn_up, 38, false, false}, {R.id.btn_down, 40, false, false}, {R.id.btn_channel_plus, 9, false, false},
            {R.id.btn_channel_minus, 9, false, true}, {R.id.btn_PgUp, 33, false, false}, {R.id.btn_PgDown, 34, false, false},
            {R.id.btn_play_pause, 82, true, false}, {R.id.btn_backward, 66, true, false}, {R.id.btn_forward, 70, true, false},
            {R.id.btn_back, 8, false, false}, {R.id.btn_volume_up, 107, false, false}, {R.id.btn_volume_down, 109, false, false},
            {R.id.btn_red, 112, true, false}, {R.id.btn_green, 113, true, false}, {R.id.btn_yellow, 114, true, false},
            {R.id.btn_blue, 115, true, false},
        };
        for (Object[] key : keys) {
            View button = buttons.findViewById((Integer) key[0]);
            // The resource name as the message tells which button failed.
            assertEquals(button.getResources().getResourceEntryName(button.getId()),
                    boxKey((Integer) key[1], (Boolean) key[2], (Boolean) key[3]), portalGets(button::performClick));
        }
    }

    @Test
    public void touchModeSwipesSendArrowsDoubleTapSendsOkAndSwitchesBack() throws Exception {
        start(true);
        tapScreen(MotionEvent.TOOL_TYPE_FINGER, 0);
        // After the switch, the next tap must show the touch layer and leave the buttons hidden.
        buttons.findViewById(R.id.switch_to_touch).performClick();
        ShadowLooper.idleMainLooper();
        tapScreen(MotionEvent.TOOL_TYPE_FINGER, 0);
        assertEquals(View.INVISIBLE, buttons.getVisibility());
        assertEquals(View.VISIBLE, touch.getVisibility());

        // First swipe: x goes from 500 to 250, 250 px in 100 ms, and expects 37. Second: y goes
        // from 100 to 300, 200 px, and expects 40.
        long t = SystemClock.uptimeMillis();
        assertEquals(boxKey(37, false, false), portalGets(() -> {
            touch.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, 500, 300, MotionEvent.TOOL_TYPE_FINGER, 0));
            touch.dispatchTouchEvent(event(t, t + 50, MotionEvent.ACTION_MOVE, 250, 300, MotionEvent.TOOL_TYPE_FINGER, 0));
            touch.dispatchTouchEvent(event(t, t + 100, MotionEvent.ACTION_UP, 250, 300, MotionEvent.TOOL_TYPE_FINGER, 0));
        }));
        assertEquals(boxKey(40, false, false), portalGets(() -> {
            touch.dispatchTouchEvent(event(t + 200, t + 200, MotionEvent.ACTION_DOWN, 300, 100, MotionEvent.TOOL_TYPE_FINGER, 0));
            touch.dispatchTouchEvent(event(t + 200, t + 250, MotionEvent.ACTION_MOVE, 300, 300, MotionEvent.TOOL_TYPE_FINGER, 0));
            touch.dispatchTouchEvent(event(t + 200, t + 300, MotionEvent.ACTION_UP, 300, 300, MotionEvent.TOOL_TYPE_FINGER, 0));
        }));
        // Two downs 150 ms apart: the key is expected after the second down, with no up following
        // it.
        long d = SystemClock.uptimeMillis();
        assertEquals(boxKey(13, false, false), portalGets(() -> {
            touch.dispatchTouchEvent(event(d, d, MotionEvent.ACTION_DOWN, 300, 300, MotionEvent.TOOL_TYPE_FINGER, 0));
            touch.dispatchTouchEvent(event(d, d + 50, MotionEvent.ACTION_UP, 300, 300, MotionEvent.TOOL_TYPE_FINGER, 0));
            touch.dispatchTouchEvent(event(d + 150, d + 150, MotionEvent.ACTION_DOWN, 300, 300, MotionEvent.TOOL_TYPE_FINGER, 0));
        }));

        // The touch layer's own switch button goes back to the buttons.
        touch.findViewById(R.id.switch_to_touch).performClick();
        ShadowLooper.idleMainLooper();
        tapScreen(MotionEvent.TOOL_TYPE_FINGER, 0);
        assertEquals(View.VISIBLE, buttons.getVisibility());
        assertEquals(View.INVISIBLE, touch.getVisibility());
    }

    @Test
    public void primaryMouseClickIsOk() throws Exception {
        // With the overlay not always shown, a mouse click goes to the portal rather than showing
        // the buttons.
        start(false);
        assertEquals(boxKey(13, false, false),
                portalGets(() -> tapScreen(MotionEvent.TOOL_TYPE_MOUSE, MotionEvent.BUTTON_PRIMARY)));
        // A secondary click sends nothing; the empty result comes from the reset in portalGets.
        assertTrue(portalGets(() -> tapScreen(MotionEvent.TOOL_TYPE_MOUSE, MotionEvent.BUTTON_SECONDARY)).isEmpty());
    }
}
