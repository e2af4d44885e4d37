package com.telvovia.stbemu.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
 * The portal's SMB browsing through gSTB when no SMB host answers. jCIFS would look for the
 * master browser and for server names by broadcast; here its name lookups go to 127.0.0.1 only
 * (set before any jCIFS class starts), where nothing answers.
 */
@RunWith(RobolectricTestRunner.class)
public class SmbBrowsingTest {

    @Test
    public void smbGroupsServersSharesAndFoldersReportThatNoHostAnswers() throws Exception {
        jcifs.Config.setProperty("jcifs.resolveOrder", "BCAST");
        jcifs.Config.setProperty("jcifs.netbios.baddr", "127.0.0.1");
        jcifs.Config.setProperty("jcifs.netbios.laddr", "127.0.0.1");
        jcifs.Config.setProperty("jcifs.netbios.retryTimeout", "200");
        StbJsApi gstb = startPortal();

        JsonObject groups = JsonParser.parseString(gstb.GetSmbGroups()).getAsJsonObject();
        assertEquals(0, groups.getAsJsonArray("result").size());
        assertFalse(groups.get("errMsg").getAsString().isEmpty());

        JsonObject servers = JsonParser.parseString(gstb.GetSmbServers("{\"group\":\"WORKGROUP\"}")).getAsJsonObject();
        assertEquals(0, servers.getAsJsonArray("result").size());
        assertFalse(servers.get("errMsg").getAsString().isEmpty());

        JsonObject shares = JsonParser.parseString(gstb.GetSmbShares("{\"server\":\"nas\"}")).getAsJsonObject().getAsJsonObject("result");
        assertEquals(0, shares.getAsJsonArray("shares").size());
        assertTrue(shares.get("errMsg").getAsString().contains("nas"));

        assertEquals("var dirs = []; var files = [];", gstb.ListDir("smb://nas/video/"));
    }

    private static StbJsApi startPortal() throws Exception {
        Host.prepare();
        File page = File.createTempFile("portal", ".html");
        Files.write(page.toPath(), "<html><body>portal</body></html>".getBytes());
        SettingsManager.getInstance().loadActiveProfile();
        DBProfile profile = (DBProfile) SettingsManager.getInstance().getProfile();
        profile.setPortalUrl(page.getPath());
        profile.save();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        WebView web = (WebView) WebViewManager.getInstance().getTopWebView().get();
        return (StbJsApi) Shadows.shadowOf(web).getJavascriptInterface("gSTB");
    }
}
