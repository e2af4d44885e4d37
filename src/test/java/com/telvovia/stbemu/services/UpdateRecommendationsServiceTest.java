package com.telvovia.stbemu.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.webkit.WebView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.prefs.sql.SqlPreferences;
import com.telvovia.stbemu.webview.WebViewManager;

import net.digitalstb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/** TV recommendation cards: planned at boot on a TV, one card per profile that opens it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateRecommendationsServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void onTv() {
        Shadows.shadowOf((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
    }

    private ShadowAlarmManager.ScheduledAlarm boot(boolean recommendations) {
        new SqlPreferences<>(ComponentHolder.getComponent().provideDatabaseComponent(), SettingsManager.getInstance().getSettings())
                .edit().putBoolean("recommendations_service_enabled", recommendations).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    }

    private static DBProfile profile(String name) throws Exception {
        DBProfile profile = SettingsManager.getInstance().createProfile(name);
        profile.setPortalUrl(Host.portalPage(name));
        ComponentHolder.getComponent().provideDatabaseComponent().insert(profile);
        return profile;
    }

    @Test
    public void bootOnTvPlansCardsEveryHalfHourOneCardPerProfileOpensIt() throws Exception {
        Host.prepare();
        SettingsManager.getInstance().loadActiveProfile();
        DBProfile second = profile("second");
        profile("third");
        profile("fourth");

        ShadowAlarmManager.ScheduledAlarm alarm = boot(true);
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        assertEquals(5_000, alarm.getTriggerAtMs());
        assertEquals(30 * 60 * 1000, alarm.getIntervalMs());
        assertTrue(alarm.operation.isImmutable());

        Intent run = Shadows.shadowOf(alarm.operation).getSavedIntent();
        Robolectric.buildIntentService(UpdateRecommendationsService.class, run).create().handleIntent();

        ShadowNotificationManager notifications =
                Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(3, notifications.size());
        Notification card = notifications.getNotification(1);
        assertEquals("second", card.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.app_name), card.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Notification.CATEGORY_RECOMMENDATION, card.category);
        assertTrue((notifications.getNotification(0).flags & Notification.FLAG_GROUP_SUMMARY) != 0);
        assertEquals(0, card.flags & Notification.FLAG_GROUP_SUMMARY);
        assertTrue(card.contentIntent.isImmutable());

        Intent[] opened = Shadows.shadowOf(card.contentIntent).getSavedIntents();
        Robolectric.buildActivity(MainActivity.class, opened[opened.length - 1]).setup();
        ShadowLooper.idleMainLooper();
        SettingsManager.getInstance().loadActiveProfile();
        assertEquals(second.getId(), ((DBProfile) SettingsManager.getInstance().getProfile()).getId());
        WebView web = (WebView) WebViewManager.getInstance().getTopWebView().get();
        assertEquals("file://" + second.getPortalUrl(), Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void recommendationsTurnedOffPlanNothing() {
        assertNull(boot(false));
    }
}
