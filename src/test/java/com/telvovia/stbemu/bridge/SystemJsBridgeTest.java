package com.telvovia.stbemu.bridge;

import static org.junit.Assert.assertEquals;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        SettingsManager.getInstance().loadActiveProfile();
        DBProfile profile = (DBProfile) SettingsManager.getInstance().getProfile();
        profile.setPortalUrl(Host.portalPage("portal"));
        profile.setStbModel(stbModel);
        profile.setMacAddress(mac);
        profile.save();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return Host.js("gSTB");
    }
}
