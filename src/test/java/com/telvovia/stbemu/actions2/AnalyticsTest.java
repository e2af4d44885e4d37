package com.telvovia.stbemu.actions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.host.Host;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The portal URL goes to analytics when, and only when, a portal is loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticsTest.RecordingApp.class)
public class AnalyticsTest {

    /**
     * Static because Robolectric, not the test, creates RecordingApp. CopyOnWriteArrayList because
     * hits can be added while runFor reads the list.
     */
    static final List<Map<String, String>> hits = new CopyOnWriteArrayList<>();

    /** The app with a tracker that keeps the hits the app sends instead of dropping them. */
    public static class RecordingApp extends App {
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            // Assigned after super.attachBaseContext, so any tracker set during that call is
            // replaced before the app sends anything.
            appTracker = new com.google.android.gms.a.i() {
                @Override
                public void a(Map<String, String> hit) {
                    hits.add(hit);
                }
            };
        }
    }

    private static void openPortal(String url) {
        // The list is static and shared by every test, so it is emptied before each portal opens.
        hits.clear();
        Host.prepare();
        SettingsManager.getInstance().loadActiveProfile();
        DBProfile profile = (DBProfile) SettingsManager.getInstance().getProfile();
        profile.setPortalUrl(url);
        profile.save();
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Moves the main looper on in 100 ms steps, while the portal's background work goes on, until a hit comes or the steps run out. */
    private static void runFor(int steps) throws InterruptedException {
        // Stops at the first hit. 300 steps sleep about 3 s and move the looper on 30 s.
        for (int i = 0; i < steps && hits.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void loadedPortalUrlIsSentOnce() throws Exception {
        File page = File.createTempFile("portal", ".html");
        page.deleteOnExit();
        openPortal(page.getPath());
        runFor(300);
        // One more second after the first hit, so that a second send would also show up in the
        // exact-list check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList(Collections.singletonMap("&cd1", "file://" + page.getPath())), hits);
    }

    @Test
    public void portalUrlThatCannotBeOpenedIsNotSent() throws Exception {
        openPortal("http://127.0.0.1/portal|c");
        // No hit is expected, so all 50 steps run: about 5 s of looper time.
        runFor(50);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Collections.emptyList(), hits);
    }
}
