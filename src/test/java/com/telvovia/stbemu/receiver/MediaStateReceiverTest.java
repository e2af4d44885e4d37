package com.telvovia.stbemu.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.net.Uri;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.storage.SettableStorage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Storage mount events reach the storage-type bridges the portal's web view registers with the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MediaStateReceiverTest {

    private final List<String> events = new ArrayList<>();

    private final SettableStorage storage = new SettableStorage() {
        @Override
        public void setLabel(String label) {
            events.add("label " + label);
        }

        @Override
        public void setPath(String path) {
            events.add("path " + path);
        }
    };

    private static void send(Application app, String action, String data) {
        app.sendBroadcast(new Intent(action, data == null ? null : Uri.parse(data)));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mountAndUnmountOfFileStorageReachTheRegisteredBridgeOnly() throws Exception {
        Application app = Host.prepare();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The receivers are registered on the activity's start-up thread, before it starts the task scheduler.
        for (long end = System.currentTimeMillis() + 5000;
                Shadows.shadowOf(activity).getNextStartedService() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        activity.registerBroadcastListener(storage);

        send(app, Intent.ACTION_MEDIA_MOUNTED, "file:///storage/USB-1");
        send(app, Intent.ACTION_MEDIA_UNMOUNTED, "file:///storage/USB-1");
        send(app, Intent.ACTION_MEDIA_EJECT, "file:///storage/USB-1");
        send(app, Intent.ACTION_MEDIA_MOUNTED, "content://media/USB-2");
        send(app, UsbManager.ACTION_USB_DEVICE_ATTACHED, null);
        activity.unregisterBroadcastListener(storage);
        send(app, Intent.ACTION_MEDIA_MOUNTED, "file:///storage/USB-3");

        List<String> expected = new ArrayList<>();
        expected.add("label /storage/USB-1");
        expected.add("path /storage/USB-1");
        assertEquals(expected, events);
    }
}
