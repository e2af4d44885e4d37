package com.telvovia.stbemu.activities;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.webview.WebViewManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsAndLoadsThePortal() throws Exception {
        Host.prepare();
        File page = File.createTempFile("portal", ".html");
        Files.write(page.toPath(), "<html><body>portal</body></html>".getBytes());
        SettingsManager.getInstance().loadActiveProfile();
        DBProfile profile = (DBProfile) SettingsManager.getInstance().getProfile();
        System.out.println("PROFILE url=" + profile.getPortalUrl());
        profile.setPortalUrl(page.getPath());
        profile.save();
        Robolectric.buildActivity(MainActivity.class).setup();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        WebView web = (WebView) WebViewManager.getInstance().getTopWebView().get();
        System.out.println("LOADED " + Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals("file://" + page.getPath(), Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
