package com.telvovia.stbemu.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.host.Host;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Device, network and environment facts the portal reads and writes through gSTB. */
@RunWith(RobolectricTestRunner.class)
public class StbJsApiTest {
    private MainActivity activity;

    private DeviceInfoJsBridge startPortal() throws Exception {
        Host.prepare();
        DBProfile profile = profile();
        profile.setPortalUrl(Host.portalPage("portal"));
        profile.setSerialNumber("SN0042");
        profile.setLanguage("en");
        profile.save();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return gstb();
    }

    private static DBProfile profile() {
        SettingsManager.getInstance().loadActiveProfile();
        return (DBProfile) SettingsManager.getInstance().getProfile();
    }

    private static DeviceInfoJsBridge gstb() {
        ShadowLooper.idleMainLooper();
        return Host.js("gSTB");
    }

    private static String env(DeviceInfoJsBridge gstb, String name) {
        JsonObject result = new JsonParser().parse(gstb.GetEnv("{\"varList\":[\"" + name + "\"]}")).getAsJsonObject();
        return result.getAsJsonObject("result").get(name).getAsString();
    }

    private String storedLanguage() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("stbemu.db").getPath(), null, 0);
        return DatabaseUtils.stringForQuery(db, "SELECT LANGUAGE FROM profiles WHERE _id = ?",
                new String[] {String.valueOf(profile().getId())});
    }

    /** Calls a method as the page's script does: only public methods marked for JavaScript are there. */
    private static Object callFromPage(Object bridge, String name, Object... args) throws Exception {
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)) {
                return method.invoke(bridge, args);
            }
        }
        throw new NoSuchMethodException("gSTB." + name + " is not there for the page");
    }

    @Test
    public void portalSetsEnvironmentThatOutlivesAReload() throws Exception {
        DeviceInfoJsBridge gstb = startPortal();
        assertEquals("SN0042", gstb.GetDeviceSerialNumber(true));
        assertEquals("115200", env(gstb, "baudrate"));
        assertEquals("en", gstb.RDir("getenv language"));

        assertTrue(gstb.SetEnv("{\"portal_theme\":\"dark\",\"language\":\"ru\",\"baudrate\":\"9600\"}"));
        gstb.RDir("setenv ssaverName stars");
        gstb.SetScreenSaverTime(600);
        assertEquals("ru", storedLanguage());

        Utils.runOnActivity(activity);
        gstb = gstb();
        assertEquals("dark", env(gstb, "portal_theme"));
        assertEquals("ru", env(gstb, "language"));
        assertEquals("9600", gstb.RDir("getenv baudrate"));
        assertEquals("stars", env(gstb, "ssaverName"));
        assertEquals("600", env(gstb, "ssaverDelay"));
    }

    @Test
    public void portalReadsNetworkAndBoxState() throws Exception {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007f;
        dhcp.dns1 = 0x3500007f;
        dhcp.dns2 = 0x3600007f;
        Shadows.shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        DeviceInfoJsBridge gstb = startPortal();

        assertEquals("127.0.0.1", gstb.GetNetworkGateways());
        assertEquals("127.0.0.53\r\n127.0.0.54", gstb.GetNetworkNameServers());
        assertEquals("", gstb.GetPppoeIp());
        assertFalse(gstb.GetPppoeLinkStatus());
        gstb.SetLedIndicatorMode(2);
        assertEquals("{\"mode\":2,\"levelBase\":0,\"levelBlink\":0}", callFromPage(gstb, "GetLedIndicatorState"));
    }

    @Test
    public void multicastProxySwitchReadsBackWhatThePortalSet() throws Exception {
        DeviceInfoJsBridge gstb = startPortal();
        assertEquals("false", env(gstb, "mc_proxy_enabled"));

        assertTrue(gstb.SetEnv("{\"mc_proxy_enabled\":\"true\"}"));
        assertEquals("true", env(gstb, "mc_proxy_enabled"));
        assertEquals("true", gstb.RDir("getenv mc_proxy_enabled"));
        assertTrue(profile().getUdpxyEnabled());
    }

    @Test
    public void malformedOrUnknownNamesChangeNothing() throws Exception {
        DeviceInfoJsBridge gstb = startPortal();
        assertFalse(gstb.SetEnv("language=ru"));
        assertFalse(gstb.SetEnv("[\"language\",\"ru\"]"));
        assertEquals("en", env(gstb, "language"));
        assertEquals("", env(gstb, "no_such_variable"));
        assertEquals("", gstb.RDir("no_such_command"));
    }
}
