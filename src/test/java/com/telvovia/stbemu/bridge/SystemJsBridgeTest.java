package com.telvovia.stbemu.bridge;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.MainActivity;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * The portal's gSTB object, as the main screen adds it to the portal's web view.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemJsBridgeTest {

    @Test
    public void portalReadsModelAndMacAddressOfTheProfile() throws Exception {
        DeviceInfoJsBridge gstb = startPortal("mag-270", "00:1A:79:12:34:56");
        assertEquals("MAG270", gstb.GetDeviceModel(true));
        assertEquals("00:1A:79:12:34:56", gstb.GetDeviceMacAddress(true));
        assertEquals("00:1A:79:12:34:56", gstb.RDir("MACAddress"));
    }

    @Test
    public void unknownBoxModelIsServedAsMag250() throws Exception {
        assertEquals("MAG250", startPortal("no-such-box", "00:1A:79:12:34:56").GetDeviceModel(true));
    }

    private static DeviceInfoJsBridge startPortal(String stbModel, String mac) throws Exception {
        Host.prepare();
        File page = File.createTempFile("portal", ".html");
        Files.write(page.toPath(), "<html><body>portal</body></html>".getBytes());
        SettingsManager.getInstance().loadActiveProfile();
        DBProfile profile = (DBProfile) SettingsManager.getInstance().getProfile();
        profile.setPortalUrl(page.getPath());
        profile.setStbModel(stbModel);
        profile.setMacAddress(mac);
        profile.save();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        WebView web = (WebView) WebViewManager.getInstance().getTopWebView().get();
        return (DeviceInfoJsBridge) Shadows.shadowOf(web).getJavascriptInterface("gSTB");
    }
}
