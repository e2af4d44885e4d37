package com.telvovia.stbemu.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvovia.stbemu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        Host.startPortal(Host.portalPage("portal"));
        return Host.js("gSTB");
    }
}
