package com.telvovia.stbemu.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.net.Uri;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.bridge.DeviceInfoJsBridge;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.services.TaskSchedulerService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Storage mount events reach the portal's gSTB, which the portal's web view registers with the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MediaStateReceiverTest {

    /**
     * Drains the main looper so the receivers have run before the caller asserts. A null data
     * string sends the intent with no data URI, as for the USB attach.
     */
    private static void send(Application app, String action, String data) {
        app.sendBroadcast(new Intent(action, data == null ? null : Uri.parse(data)));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Two files with known names, so a directory listing can be checked by name.
     */
    private static File volume(String name) throws Exception {
        File dir = Files.createTempDirectory(name).toFile();
        Files.write(new File(dir, "movie.mkv").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(dir, "song.mp3").toPath(), new byte[] {4});
        return dir;
    }

    @Test
    public void mountedFileVolumeIsListedByThePortalUntilUnmounted() throws Exception {
        MainActivity activity = Host.startPortal(Host.portalPage("portal"));
        // The receivers are registered on the activity's start-up thread, before it starts the task scheduler.
        Intent started = null;
        // Polls every 20 ms for up to 5 s until the scheduler's start intent shows up. If it never
        // does, the loop still ends and the test goes on.
        for (long end = System.currentTimeMillis() + 5000; (started == null
                || !TaskSchedulerService.class.getName().equals(started.getComponent().getClassName()))
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            started = Shadows.shadowOf(activity).getNextStartedService();
        }
        Application app = RuntimeEnvironment.getApplication();
        DeviceInfoJsBridge gstb = Host.js("gSTB");
        File usb = volume("usb");

        send(app, Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(usb).toString());
        send(app, Intent.ACTION_MEDIA_MOUNTED, "content://media/" + volume("other").getName());
        send(app, Intent.ACTION_MEDIA_EJECT, Uri.fromFile(usb).toString());
        send(app, UsbManager.ACTION_USB_DEVICE_ATTACHED, null);
        // Only the file: mount appears, as USB-pseudo-2. The content: mount adds no USB-pseudo-3,
        // and neither the eject nor the USB attach removes the entry.
        assertTrue(gstb.ListDir("/media/").contains("\"USB-pseudo-2/\""));
        assertFalse(gstb.ListDir("/media/").contains("USB-pseudo-3/"));
        String files = gstb.ListDir("/media/USB-pseudo-2/");
        assertTrue(files, files.contains("\"name\":\"movie.mkv\"") && files.contains("\"name\":\"song.mp3\""));
        assertTrue(gstb.IsFileExist("/media/USB-pseudo-2/song.mp3"));

        send(app, Intent.ACTION_MEDIA_UNMOUNTED, Uri.fromFile(usb).toString());
        assertFalse(gstb.ListDir("/media/").contains("USB-pseudo-2/"));
        // A path that is no longer mounted lists as two empty arrays rather than failing.
        assertEquals("var dirs = []; var files = [];", gstb.ListDir("/media/USB-pseudo-2/"));

        // Once gSTB is unregistered, a new mount must no longer reach its listing.
        activity.unregisterBroadcastListener(gstb);
        send(app, Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(usb).toString());
        assertFalse(gstb.ListDir("/media/").contains("USB-pseudo-2/"));
    }
}
