package com.telvovia.stbemu.bridge;

import static org.junit.Assert.assertEquals;

import android.media.MediaPlayer;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.host.Host;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

/** What the portal's stbEvent.onEvent hears while the box plays, through the EventBridge the page gets. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EventBridgeTest.ScriptRecorder.class)
public class EventBridgeTest {
    private static final String URL = "http://127.0.0.1:8080/live/";

    private MainActivity activity;

    private StbJsApi startPortalOnInternalPlayer() throws Exception {
        activity = Host.startPortal(Host.portalPage("portal"), profile -> profile.setMediaPlayer("internal"));
        return Host.js("gSTB");
    }

    /** Lets the app run for this long and lists the stbEvent.onEvent codes the page got, in order. */
    private static List<String> eventsWithin(long millis) {
        // Runs every main-looper task due within this many milliseconds of emulated time, which
        // includes player callbacks and scheduled errors.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        List<String> events = new ArrayList<>();
        for (String script : ScriptRecorder.scripts) {
            if (script.startsWith("stbEvent.onEvent(")) {
                // Keeps only the argument: "stbEvent.onEvent(7)" gives "7".
                events.add(script.substring("stbEvent.onEvent(".length(), script.length() - 1));
            }
        }
        // Each call lists only what came after the previous call.
        ScriptRecorder.scripts.clear();
        return events;
    }

    /** Keeps every script the app evaluates in a page, where Robolectric keeps only the last. */
    @Implements(WebView.class)
    public static class ScriptRecorder extends ShadowWebView {
        /**
         * Static, so scripts from every WebView of every test land here until eventsWithin clears
         * them.
         */
        static final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            // Calls super so Robolectric's own last-script record still holds.
            super.evaluateJavascript(script, callback);
        }
    }

    /** Both streams are known before the app starts, since the player manager reopens the last one on start. */
    @Before
    public void knownStreams() {
        // 10000 ms of media with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL + "a.ts"), new ShadowMediaPlayer.MediaInfo(10000, 0));
        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(10000, 0);
        // The error fires 500 ms into playback, inside the 5000 ms the test waits for it.
        broken.scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL + "broken.ts"), broken);
    }

    @Test
    public void portalHearsStartAndEndOfPlayback() throws Exception {
        StbJsApi gstb = startPortalOnInternalPlayer();
        // Drops what the portal heard while starting, and anything an earlier test left in the
        // static list.
        eventsWithin(0);

        gstb.Play(URL + "a.ts");
        assertEquals("[7, 2, 4]", eventsWithin(1000).toString());
        gstb.Pause();
        assertEquals("[]", eventsWithin(1000).toString());
        gstb.Continue();
        // 20000 ms is longer than the 10000 ms stream, so the end of playback (1) is heard.
        assertEquals("[1]", eventsWithin(20000).toString());
        gstb.Stop();
        assertEquals("[]", eventsWithin(1000).toString());
    }

    @Test
    public void playbackErrorReachesThePortalAsEvent5() throws Exception {
        StbJsApi gstb = startPortalOnInternalPlayer();
        eventsWithin(0);

        gstb.Play(URL + "broken.ts");
        assertEquals("[7, 2, 4, 5]", eventsWithin(5000).toString());
    }

    @Test
    public void afterAReloadEachEventReachesThePortalOnce() throws Exception {
        StbJsApi gstb = startPortalOnInternalPlayer();
        Utils.runOnActivity(activity);
        eventsWithin(0);
        // Fetched again, since the page after the reload has its own gSTB.
        gstb = Host.js("gSTB");

        gstb.Play(URL + "a.ts");
        // Each code exactly once; a second delivery would show as a repeated code in this list.
        assertEquals("[7, 2, 4]", eventsWithin(1000).toString());
    }
}
