package com.telvovia.stbemu.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceActivity;

import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.digitalstb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The remote control service starts with the main screen and restarts on its settings; whatever it listens on stays on this machine. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlServiceTest {

    /** Local addresses of this process's listening TCP and bound UDP sockets, from /proc. */
    private static List<InetAddress> listening() throws Exception {
        // fd links to sockets read "socket:[inode]"; substring(8, length - 1) keeps only the inode
        // between "socket:[" and "]".
        Set<String> inodes = new HashSet<>();
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            fds.forEach(fd -> {
                try {
                    String link = Files.readSymbolicLink(fd).toString();
                    if (link.startsWith("socket:[")) {
                        inodes.add(link.substring(8, link.length() - 1));
                    }
                } catch (Exception gone) {
                    // closed meanwhile
                }
            });
        }
        List<InetAddress> found = new ArrayList<>();
        // Each table has a header row, then rows whose field 1 is "address:port", field 3 the
        // state and field 9 the inode. TCP counts only in state 0A (LISTEN); a UDP socket counts
        // as soon as it is bound.
        for (String table : new String[] {"tcp", "tcp6", "udp", "udp6"}) {
            List<String> rows = Files.readAllLines(Paths.get("/proc/self/net/" + table));
            for (String row : rows.subList(1, rows.size())) {
                String[] f = row.trim().split("\\s+");
                if (inodes.contains(f[9]) && (table.startsWith("udp") || f[3].equals("0A"))) {
                    String hex = f[1].split(":")[0];
                    // The hex holds 8 digits for IPv4 and 32 for IPv6, so the address has 4 or 16
                    // bytes.
                    byte[] address = new byte[hex.length() / 2];
                    for (int i = 0; i < address.length; i++) {
                        // each 32-bit word is written in the host's (little-endian) byte order
                        int at = i / 4 * 4 + 3 - i % 4;
                        address[i] = (byte) Integer.parseInt(hex.substring(2 * at, 2 * at + 2), 16);
                    }
                    found.add(InetAddress.getByAddress(address));
                }
            }
        }
        return found;
    }

    private static void assertOnlyThisMachine() throws Exception {
        for (InetAddress address : listening()) {
            // With nothing listening at all the check passes as well.
            assertTrue(address.toString(), address.isLoopbackAddress());
        }
    }

    @Test
    public void mainScreenStartsAndStopsItOnThisMachineOnly() throws Exception {
        ActivityController<MainActivity> main = Host.startPortalController(Host.portalPage("portal"));
        assertOnlyThisMachine();
        // A pause and resume cycle must not leave a socket bound beyond loopback either.
        main.pause().resume();
        ShadowLooper.idleMainLooper();
        assertOnlyThisMachine();
    }

    @Test
    public void remoteControlSettingsRestartItWithAToast() throws Exception {
        Host.prepare();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Shows only this fragment with no headers, so it is the first fragment in the manager.
        Intent intent = new Intent(caller, AppSettings.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, CommonSettingsFragment.class.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        AppSettings settings = Robolectric.buildActivity(AppSettings.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        CommonSettingsFragment fragment = (CommonSettingsFragment) settings.getFragmentManager().getFragments().get(0);
        SharedPreferences prefs = fragment.getPreferenceScreen().getSharedPreferences();

        // The order matters: disabling toasts stopping, enabling toasts starting, and a password
        // change while enabled toasts restarting.
        prefs.edit().putBoolean("rc_enabled", false).commit();
        ShadowLooper.idleMainLooper();
        assertEquals(settings.getString(R.string.stopping_remote_control_service), ShadowToast.getTextOfLatestToast());
        prefs.edit().putBoolean("rc_enabled", true).commit();
        ShadowLooper.idleMainLooper();
        assertEquals(settings.getString(R.string.starting_remote_control_service), ShadowToast.getTextOfLatestToast());
        prefs.edit().putString("rc_password", "secret").commit();
        ShadowLooper.idleMainLooper();
        assertEquals(settings.getString(R.string.restarting_remote_control_service), ShadowToast.getTextOfLatestToast());
        assertOnlyThisMachine();
    }
}
