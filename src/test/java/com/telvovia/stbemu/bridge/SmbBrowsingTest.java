package com.telvovia.stbemu.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvovia.stbemu.host.Host;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbFile;
import net.digitalstb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The portal's SMB browsing through gSTB when no SMB host answers. jCIFS would look for the
 * master browser and for server names by broadcast; here its name lookups go to 127.0.0.1 only
 * (set before any jCIFS class starts), where nothing answers. And the login that a host's
 * refused SMB calls ask for, as those calls then build it.
 */
@RunWith(RobolectricTestRunner.class)
public class SmbBrowsingTest {

    @Test
    public void smbGroupsServersSharesAndFoldersReportThatNoHostAnswers() throws Exception {
        jcifs.Config.setProperty("jcifs.resolveOrder", "BCAST");
        jcifs.Config.setProperty("jcifs.netbios.baddr", "127.0.0.1");
        jcifs.Config.setProperty("jcifs.netbios.laddr", "127.0.0.1");
        // 200 ms per retry keeps each failed lookup short.
        jcifs.Config.setProperty("jcifs.netbios.retryTimeout", "200");
        StbJsApi gstb = startPortal();

        JsonObject groups = JsonParser.parseString(gstb.GetSmbGroups()).getAsJsonObject();
        assertEquals(0, groups.getAsJsonArray("result").size());
        // Failure shows as an empty result with a non-empty errMsg.
        assertFalse(groups.get("errMsg").getAsString().isEmpty());

        JsonObject servers = JsonParser.parseString(gstb.GetSmbServers("{\"group\":\"WORKGROUP\"}")).getAsJsonObject();
        assertEquals(0, servers.getAsJsonArray("result").size());
        assertFalse(servers.get("errMsg").getAsString().isEmpty());

        // Unlike groups and servers, shares keeps its list and errMsg inside "result".
        JsonObject shares = JsonParser.parseString(gstb.GetSmbShares("{\"server\":\"nas\"}")).getAsJsonObject().getAsJsonObject("result");
        assertEquals(0, shares.getAsJsonArray("shares").size());
        assertTrue(shares.get("errMsg").getAsString().contains("nas"));

        // With no host, ListDir still returns script that declares both arrays empty.
        assertEquals("var dirs = []; var files = [];", gstb.ListDir("smb://nas/video/"));
    }

    @Test
    public void loginGivenInTheDialogIsWhatTheHostsNextCallUsesAndCancelLeavesNone() throws Exception {
        StbJsApi gstb = startPortal();

        assertTrue(askLogin(gstb, "smb://nas/video/", "alice", "secret", true));
        // The login typed for one share of nas is used for another share of the same host.
        NtlmPasswordAuthentication login = (NtlmPasswordAuthentication) StbJsApi.smbFile("smb://nas/music/").getPrincipal();
        assertEquals("alice", login.getUsername());
        assertEquals("secret", login.getPassword());

        assertFalse(askLogin(gstb, "smb://other/", "bob", "pw", false));
        // After a cancel, the file gets the same principal as a plain SmbFile, so no login is
        // kept.
        assertEquals(new SmbFile("smb://other/").getPrincipal(), StbJsApi.smbFile("smb://other/").getPrincipal());
    }

    /**
     * Asks as a refused SMB call does, on a thread of its own as the page's script runs; types the
     * login and presses OK, or cancels the dialog as a touch outside it does.
     */
    private static boolean askLogin(StbJsApi gstb, String url, String login, String password, boolean ok) throws Exception {
        // askLogin blocks until the dialog is answered, so it needs a thread other than the one
        // running the main looper.
        FutureTask<Boolean> call = new FutureTask<>(() -> gstb.askLogin(url));
        new Thread(call).start();
        AlertDialog dialog = null;
        // Up to 5 s, running the main looper each turn so the posted dialog can show.
        for (long end = System.currentTimeMillis() + 5000; (dialog == null || !dialog.isShowing()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
        }
        ((EditText) dialog.findViewById(R.id.network_share_login)).setText(login);
        ((EditText) dialog.findViewById(R.id.network_share_password)).setText(password);
        if (ok) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else {
            dialog.cancel();
        }
        ShadowLooper.idleMainLooper();
        // A bounded wait: a call that never returns fails the test instead of hanging it.
        return call.get(5, TimeUnit.SECONDS);
    }

    private static StbJsApi startPortal() throws Exception {
        Host.startPortal(Host.portalPage("portal"));
        return Host.js("gSTB");
    }
}
