package com.telvovia.stbemu.webapi;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;
import android.widget.FrameLayout;

import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.webview.WebViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The portal's screen object on a 1920x1080 display, for a portal page of 1280x720 (scaled by 1.5). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class ScreenWebApiTest {
    private WebView web;

    private ScreenWebApi startPortal() throws Exception {
        Host.startPortal(Host.portalPage("portal"), profile -> profile.setDisplayResolution("1280x720"));
        web = (WebView) WebViewManager.getInstance().getTopWebView().get();
        return Host.js("screen");
    }

    /** The portal view's place on the display: "left,top widthxheight". */
    private String place() {
        ShadowLooper.idleMainLooper();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) web.getLayoutParams();
        return lp.leftMargin + "," + lp.topMargin + " " + lp.width + "x" + lp.height;
    }

    @Test
    public void portalResizesAndMovesItsView() throws Exception {
        ScreenWebApi screen = startPortal();
        assertEquals(1280, screen.getWidth());
        assertEquals(720, screen.getHeight());
        // The 1280x720 page fills the whole display.
        assertEquals("0,0 1920x1080", place());

        screen.resizeTo(640, 360);
        // 640x360 times 1.5 gives 960x540 on the display, while the page's window keeps page
        // pixels.
        assertEquals("0,0 960x540", place());
        assertEquals("window.innerWidth = '640px'; window.innerHeight = '360px';", Shadows.shadowOf(web).getLastEvaluatedJavascript());

        screen.moveTo(100, 50);
        // The move is scaled too: 100,50 times 1.5 gives 150,75.
        assertEquals("150,75 960x540", place());
    }

    @Test
    public void emptyAndOversizedSizesAreRefusedOrClipped() throws Exception {
        ScreenWebApi screen = startPortal();
        // A zero width or height is ignored, and the view stays full size.
        screen.resizeTo(0, 360);
        screen.resizeTo(640, 0);
        assertEquals("0,0 1920x1080", place());
        // 4000 times 1.5 gives 6000, clipped to the display's 1920; the height 360 times 1.5 gives
        // 540.
        screen.resizeTo(4000, 360);
        assertEquals("0,0 1920x540", place());
    }
}
