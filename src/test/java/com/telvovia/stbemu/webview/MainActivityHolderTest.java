package com.telvovia.stbemu.webview;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.gui.menu.ProfileListActionProvider;
import com.telvovia.stbemu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.fakes.RoboSubMenu;
import org.robolectric.shadows.ShadowLooper;

/** The portal reloads that go through the ProfileSwitcher the app injects (MainActivityHolder). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityHolderTest {

    private static DBProfile activeProfile() {
        SettingsManager.getInstance().loadActiveProfile();
        return (DBProfile) SettingsManager.getInstance().getProfile();
    }

    private static String loadedUrl() {
        ShadowLooper.idleMainLooper();
        WebView web = (WebView) WebViewManager.getInstance().getTopWebView().get();
        return Shadows.shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void profileChosenInTheMenuLoadsItsPortal() throws Exception {
        MainActivity activity = Host.startPortalController(Host.portalPage("first")).get();
        DBProfile other = SettingsManager.getInstance().createProfile("other");
        other.setPortalUrl(Host.portalPage("other"));
        ComponentHolder.getComponent().provideDatabaseComponent().insert(other);

        RoboSubMenu menu = new RoboSubMenu(activity);
        new ProfileListActionProvider(activity).onPrepareSubMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if ("other".contentEquals(menu.getItem(i).getTitle())) ((RoboMenuItem) menu.getItem(i)).click();
        }

        assertEquals("file://" + other.getPortalUrl(), loadedUrl());
        assertEquals(other.getId(), activeProfile().getId());
    }

    @Test
    public void initIntentReloadsTheChangedPortalUrl() throws Exception {
        String first = Host.portalPage("first");
        ActivityController<MainActivity> controller = Host.startPortalController(first);
        DBProfile profile = activeProfile();
        profile.setPortalUrl(Host.portalPage("changed"));
        profile.save();

        controller.newIntent(new Intent().putExtra("action", "other"));
        assertEquals("file://" + first, loadedUrl());

        controller.newIntent(new Intent().putExtra("action", "init"));
        assertEquals("file://" + profile.getPortalUrl(), loadedUrl());
    }
}
