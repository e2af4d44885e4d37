package com.telvovia.stbemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.gms.ads.AdView;

import net.digitalstb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The ad banner, paused, resumed and toggled by runnables posted to the main thread. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerFragmentTest {

    @Test
    public void bannerIsShownPausedResumedAndToggled() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdManagerFragment fragment = new AdManagerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View banner = fragment.getView();
        assertTrue(banner.findViewById(R.id.adView) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());

        banner.post(PauseAdViewRunnable.create(fragment));
        banner.post(ToggleBannerRunnable.create(fragment));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, banner.getVisibility());

        banner.post(ResumeAdViewRunnable.create(fragment));
        banner.post(ToggleBannerRunnable.create(fragment));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
