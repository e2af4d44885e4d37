package com.telvovia.stbemu.firmware.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.webkit.WebView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.bridge.DeviceInfoJsBridge;
import com.telvovia.stbemu.bridge.StorageBridge;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.firmware.mag250.Mag250GenericFirmware;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.platform.Profile;
import com.telvovia.stbemu.profiles.mag275.Mag275Generic;
import com.telvovia.stbemu.webapi.ScreenWebApi;
import com.telvovia.stbemu.webview.StbWebView;
import com.telvovia.stbemu.webview.WebViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class FirmwareModuleTest {

    /**
     * This is the agent a mag-275 profile gets. It reads MAG200 and rev 250 even so.
     */
    private static final String MAG_AGENT = "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3"
            + " (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3";

    /**
     * The profile is reloaded from storage on each call, so changes must be saved first to show up
     * here.
     */
    private static DBProfile activeProfile() {
        SettingsManager.getInstance().loadActiveProfile();
        return (DBProfile) SettingsManager.getInstance().getProfile();
    }

    /**
     * The profile is saved before the activity is built, because the activity reads it at startup.
     * Idling the main looper lets the page load and the bridges get added.
     */
    private static StbWebView startPortal(DBProfile profile) throws Exception {
        Host.prepare();
        profile.setPortalUrl(Host.portalPage("portal"));
        profile.save();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return (StbWebView) WebViewManager.getInstance().getTopWebView().get();
    }

    private static Profile firmwareFor(String model, String firmware) {
        DBProfile profile = activeProfile();
        profile.setStbModel(model);
        profile.setFirmware(firmware);
        // For these inputs getFirmware works from the profile alone; every other argument is null.
        return new FirmwareModule(null, null, profile, null, null, null, null, null, null).getFirmware();
    }

    @Test
    public void portalRunsOnTheProfilesBoxModel() throws Exception {
        DBProfile profile = activeProfile();
        profile.setStbModel("mag-275");
        profile.setFirmware("generic");
        profile.setDisplayResolution("1920x1080");
        StbWebView web = startPortal(profile);

        Profile firmware = web.getFirmwareObject();
        // Model "mag-275" with firmware "generic" picks Mag275Generic.
        assertEquals(Mag275Generic.class, firmware.getClass());
        assertEquals(1920, firmware.getWidth());
        assertEquals(1080, firmware.getHeight());
        assertEquals(MAG_AGENT, web.getSettings().getUserAgentString());
        ShadowWebView shadow = Shadows.shadowOf((WebView) web);
        assertEquals(DeviceInfoJsBridge.class, shadow.getJavascriptInterface("gSTB").getClass());
        assertEquals(StorageBridge.class, shadow.getJavascriptInterface("stbStorage").getClass());
        assertEquals(ScreenWebApi.class, shadow.getJavascriptInterface("screen").getClass());
    }

    @Test
    public void customUserAgentReplacesTheModels() throws Exception {
        DBProfile profile = activeProfile();
        profile.setUseCustomUserAgent(true);
        // The %EMU_DETECTION% placeholder is dropped, leaving "Portal tester /1".
        profile.setCustomUserAgent("Portal tester %EMU_DETECTION%/1");
        StbWebView web = startPortal(profile);

        assertEquals("Portal tester /1", web.getSettings().getUserAgentString());
    }

    @Test
    public void unknownModelOrFirmwareFallsBackToMag250() {
        // Either an unknown model or an unknown firmware name falls back to Mag250GenericFirmware,
        // and neither throws.
        assertEquals(Mag250GenericFirmware.class, firmwareFor("mag-999", "generic").getClass());
        assertEquals(Mag250GenericFirmware.class, firmwareFor("mag-275", "no-such-firmware").getClass());
    }

    @Test
    public void autoResolutionFollowsTheVideoMode() {
        DBProfile profile = activeProfile();
        // tvsystem_res takes the size from the video mode: 720p gives 1280x720. The profile is
        // saved because firmwareFor reloads it.
        profile.setDisplayResolution("tvsystem_res");
        profile.setVideoResolution("720p");
        profile.save();
        Profile firmware = firmwareFor(profile.getStbModel(), profile.getFirmware());
        firmware.loadResolution();
        assertEquals(1280, firmware.getWidth());
        assertEquals(720, firmware.getHeight());
    }
}
