package com.telvovia.stbemu.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.host.Host;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import net.digitalstb.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The portal's pvrManager: tasks the bound recording service runs against a stream on this machine. */
@RunWith(RobolectricTestRunner.class)
public class RecordingTaskApiTest {
    private static final byte[] PACKET = new byte[188];

    private final File dir = new File("USB-pvr-test");
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        for (File f : dir.listFiles() == null ? new File[0] : dir.listFiles()) {
            f.delete();
        }
        dir.delete();
    }

    /** A live stream that sends a packet every 20 ms until the client hangs up. */
    private String serveLiveStream() throws Exception {
        Arrays.fill(PACKET, (byte) 0x47);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/live.ts", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = 0; i < 1000; i++) {
                    out.write(PACKET);
                    out.flush();
                    Thread.sleep(20);
                }
            } catch (Exception hungUp) {
                exchange.close();
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/live.ts";
    }

    @Test
    public void portalRecordsAStreamUntilTheMovedEndTimeThenRemovesTaskAndFile() throws Exception {
        String url = serveLiveStream();
        Host.startPortal(Host.portalPage("portal"));
        RecordingTaskApi pvr = Host.js("pvrManager");
        long now = System.currentTimeMillis() / 1000;
        String file = dir.getName() + "/rec.ts";

        String id = pvr.CreateTask(url, file, String.valueOf(now), String.valueOf(now + 600));
        assertEquals("1", id);
        JSONObject task = new JSONObject(pvr.GetTaskByID(id));
        assertEquals(url, task.getString("url"));
        assertEquals(file, task.getString("fileName"));
        assertEquals(0, pvr.ChangeEndTime(id, String.valueOf(now + 2)));
        assertEquals("2", pvr.CreateTask(url, dir.getName() + "/later.ts", String.valueOf(now + 3600), String.valueOf(now + 7200)));

        for (int i = 0; i < 100 && task.getInt("state") != 4; i++) {
            Thread.sleep(100);
            task = new JSONObject(pvr.GetTaskByID(id));
        }
        assertEquals(4, task.getInt("state"));
        assertEquals(0, task.getInt("errorCode"));
        assertEquals((now + 2) * 1000, task.getLong("stopTime"));
        byte[] recorded = Files.readAllBytes(new File(file).toPath());
        assertTrue(recorded.length >= PACKET.length);
        assertArrayEquals(PACKET, Arrays.copyOf(recorded, PACKET.length));
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification note = Shadows.shadowOf(nm).getNotification(1);
        assertEquals(app.getString(R.string.pvr_notification_title), Shadows.shadowOf(note).getContentTitle().toString());

        pvr.RemoveTask(id, 1);
        JSONArray left = new JSONArray(pvr.GetAllTasks());
        assertEquals(1, left.length());
        assertEquals(2, left.getJSONObject(0).getInt("id"));
        assertFalse(new File(file).exists());
        assertNull(Shadows.shadowOf(nm).getNotification(1));
    }

    @Test
    public void streamTheServerRefusesEndsTheTaskWithAStreamError() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gone.ts", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/gone.ts";
        Host.startPortal(Host.portalPage("portal"));
        RecordingTaskApi pvr = Host.js("pvrManager");
        long now = System.currentTimeMillis() / 1000;

        String id = pvr.CreateTask(url, dir.getName() + "/gone.ts", String.valueOf(now), String.valueOf(now + 600));
        JSONObject task = new JSONObject(pvr.GetTaskByID(id));
        for (int i = 0; i < 50 && task.getInt("state") != 4; i++) {
            Thread.sleep(100);
            task = new JSONObject(pvr.GetTaskByID(id));
        }
        assertEquals(4, task.getInt("state"));
        assertEquals(-7, task.getInt("errorCode"));
    }

    @Test
    public void tasksOutsideTheRulesAreRefusedAndUnknownIdsFindNothing() throws Exception {
        Host.startPortal(Host.portalPage("portal"));
        RecordingTaskApi pvr = Host.js("pvrManager");
        long now = System.currentTimeMillis() / 1000;
        String start = String.valueOf(now);
        String end = String.valueOf(now + 60);
        String url = "http://127.0.0.1:9/none.ts";

        assertEquals("5", pvr.CreateTask(url, "/tmp/rec.ts", start, end));
        assertEquals("5", pvr.CreateTask(url, "/storage/../tmp/rec.ts", start, end));
        assertEquals("-1", pvr.CreateTask(url, "USB-1/rec.ts", "soon", end));
        assertEquals("-3", pvr.CreateTask(url, "USB-1/rec.ts", "20300101120000", "20300101110000"));
        assertEquals("-3", pvr.CreateTask(url, "USB-1/rec.ts", start, String.valueOf(now + 24 * 3600 + 1)));
        pvr.SetMaxRecordingCnt(0);
        assertEquals("-9", pvr.CreateTask(url, "USB-1/rec.ts", start, end));
        assertEquals("[]", pvr.GetAllTasks());

        assertEquals("{}", pvr.GetTaskByID("7"));
        assertEquals("[]", pvr.GetTasksByIDs("[7]"));
        assertEquals(-4, pvr.ChangeEndTime("7", end));
        pvr.RemoveTask("7", 1);
    }
}
