package com.telvovia.stbemu.bridge;

import static org.junit.Assert.assertEquals;

import com.telvovia.stbemu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The portal's gSTB object, as the main screen adds it to the portal's web view.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemJsBridgeTest {

    @Test
    public void portalReadsModelAndMacAddressOfTheProfile() throws Exception {
        // The profile's model "mag-270" reaches the portal as "MAG270".
        DeviceInfoJsBridge gstb = startPortal("mag-270", "00:1A:79:12:34:56");
        assertEquals("MAG270", gstb.GetDeviceModel(true));
        assertEquals("00:1A:79:12:34:56", gstb.GetDeviceMacAddress(true));
        // RDir("MACAddress") must report the same MAC as GetDeviceMacAddress.
        assertEquals("00:1A:79:12:34:56", gstb.RDir("MACAddress"));
    }

    @Test
    public void unknownBoxModelIsServedAsMag250() throws Exception {
        // An unknown model still starts the portal and reports "MAG250".
        assertEquals("MAG250", startPortal("no-such-box", "00:1A:79:12:34:56").GetDeviceModel(true));
    }

    private static DeviceInfoJsBridge startPortal(String stbModel, String mac) throws Exception {
        // The profile is changed through the callback that startPortal takes, not after it
        // returns.
        Host.startPortal(Host.portalPage("portal"), profile -> {
            profile.setStbModel(stbModel);
            profile.setMacAddress(mac);
        });
        return Host.js("gSTB");
    }
}
