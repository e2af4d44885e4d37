package com.telvovia.stbemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.host.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.digitalstb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowViewGroup;

/** The ad banner in the main screen's ads container, paused and resumed with the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdManagerFragmentTest.RecordingAdView.class)
public class AdManagerFragmentTest {

    /**
     * Static because Robolectric creates the shadow instances, so the test cannot reach them and
     * reads the calls from here.
     */
    static final List<String> calls = new ArrayList<>();

    /** Records what the banner is told; the ad view itself shows and loads nothing. */
    @Implements(AdView.class)
    public static class RecordingAdView extends ShadowViewGroup {
        @Implementation
        protected void pause() {
            calls.add("pause");
        }

        @Implementation
        protected void resume() {
            calls.add("resume");
        }
    }

    @Test
    public void mainScreenHostsTheBannerAndPausesAndResumesIt() throws Exception {
        ActivityController<MainActivity> main = Host.startPortalController(Host.portalPage("portal"));
        View ad = main.get().findViewById(R.id.adView);
        // The fragment's root view must be the banner's direct parent.
        AdManagerFragment fragment = (AdManagerFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.ads_fragment);
        assertSame(fragment.getView(), ad.getParent());
        // Starting the screen resumes the banner once and does not pause it.
        assertEquals(Arrays.asList("resume"), calls);

        main.pause();
        // Lets any work posted to the main looper run before the list is checked.
        ShadowLooper.idleMainLooper();
        main.resume();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("resume", "pause", "resume"), calls);
    }
}
