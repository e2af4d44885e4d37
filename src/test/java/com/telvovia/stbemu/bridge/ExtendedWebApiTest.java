package com.telvovia.stbemu.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;

import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.webview.WebViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The portal's stbWindowMgr and stbWebWindow objects: windows opened, listed, shown, hidden, messaged and closed. */
@RunWith(RobolectricTestRunner.class)
public class ExtendedWebApiTest {

    private String page;

    @Test
    public void portalOpensShowsMessagesAndClosesAWindow() throws Exception {
        ExtendedWebApi manager = (ExtendedWebApi) bridge(startPortal(), "stbWindowMgr");

        int id = manager.windowInit("{\"url\":\"file://" + page + "\"}");
        // The window is built on the main looper, so it only exists after the looper runs.
        ShadowLooper.idleMainLooper();
        WebView window = view(id);
        // The portal itself is window 1, so the first window opened gets 2.
        assertEquals(2, id);
        assertEquals("file://" + page, Shadows.shadowOf(window).getLastLoadedUrl());
        assertEquals("{\"errMsg\":\"\",\"result\":[1,2]}", manager.windowList());
        assertEquals(2, manager.windowActive());

        assertTrue(manager.windowHide(id));
        assertEquals(View.GONE, window.getVisibility());
        assertTrue(manager.windowShow(id));
        assertEquals(View.VISIBLE, window.getVisibility());

        MessagingWindowInterface own = (MessagingWindowInterface) bridge(window, "stbWebWindow");
        assertEquals(2, own.windowId());
        own.messageSend(1, "it's done");
        ShadowLooper.idleMainLooper();
        String script = Shadows.shadowOf(view(1)).getLastEvaluatedJavascript();
        // The quote comes through escaped as \' so the single-quoted script argument stays whole.
        assertTrue(script, script.startsWith("stbEvent.onMessage(") && script.endsWith("'it\\'s done')"));
        // The message goes only to window 1; the sender gets no script.
        assertNull(Shadows.shadowOf(window).getLastEvaluatedJavascript());

        own.close();
        ShadowLooper.idleMainLooper();
        assertEquals("{\"errMsg\":\"\",\"result\":[1]}", manager.windowList());
        assertEquals(1, manager.windowActive());
        // Closing also takes the view out of its parent.
        assertNull(window.getParent());
    }

    @Test
    public void mainWindowStaysAndUnknownWindowsAreLeftAlone() throws Exception {
        WebView main = startPortal();
        ExtendedWebApi manager = (ExtendedWebApi) bridge(main, "stbWindowMgr");

        // A config with no url is refused with -1 and opens nothing.
        assertEquals(-1, manager.windowInit("{}"));
        // Hiding the main window reports true but leaves it visible.
        assertTrue(manager.windowHide(1));
        assertEquals(View.VISIBLE, main.getVisibility());
        // Closing an id that was never opened reports true and changes the list in no way.
        assertTrue(manager.windowClose(7));
        ShadowLooper.idleMainLooper();
        assertEquals("{\"errMsg\":\"\",\"result\":[1]}", manager.windowList());
        assertEquals(1, manager.windowActive());
    }

    private WebView startPortal() throws Exception {
        Host.startPortal(page = Host.portalPage("portal"));
        return view(1);
    }

    private static WebView view(int id) {
        return (WebView) WebViewManager.getInstance().getWebViewsById(id).get();
    }

    private static Object bridge(WebView view, String name) {
        return Shadows.shadowOf(view).getJavascriptInterface(name);
    }
}
