package com.telvovia.stbemu.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.host.Host;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The portal's stbDownloadManager, fetching files from a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class DownloadBridgeTest {
    private static final byte[] BODY = new byte[5000];

    private HttpServer server;
    private String base;
    private final CountDownLatch slowRest = new CountDownLatch(1);

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** /movie.mp4 with its length, /live without one (chunked), /slow sends the rest of its first answer once released; anything else is missing. */
    private DownloadBridge startPortalWithServer() throws Exception {
        for (int i = 0; i < BODY.length; i++) {
            BODY[i] = (byte) i;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            boolean missing = path.startsWith("/missing");
            exchange.sendResponseHeaders(missing ? 404 : 200, missing ? -1 : path.equals("/live") ? 0 : BODY.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (path.equals("/slow") && slowRest.getCount() > 0) {
                    out.write(BODY, 0, 2048);
                    out.flush();
                    try {
                        slowRest.await();
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                    out.write(BODY, 2048, BODY.length - 2048);
                } else {
                    out.write(missing ? new byte[0] : BODY);
                }
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        Host.startPortal(Host.portalPage("portal"));
        return Host.js("stbDownloadManager");
    }

    /** Waits until the job has finished (3) or failed (5). */
    private static JSONObject await(String id, DownloadBridge dm) throws Exception {
        JSONObject job = null;
        for (int i = 0; i < 100 && (job == null || job.getInt("state") < 3); i++) {
            Thread.sleep(100);
            job = new JSONArray(dm.GetQueueInfo(id)).getJSONObject(0);
        }
        return job;
    }

    @Test
    public void portalDownloadsAFileToThePathItGaveThenDeletesTheJob() throws Exception {
        DownloadBridge dm = startPortalWithServer();
        File target = File.createTempFile("download", ".mp4");
        target.deleteOnExit();

        assertTrue(dm.AddJob(base + "/movie.mp4", target.getPath()));
        JSONObject job = new JSONArray(dm.GetQueueInfo("0")).getJSONObject(0);
        assertEquals(target.getPath(), job.getString("filePath"));
        assertEquals("Stopped", job.getString("stateStr"));
        assertTrue(dm.StartJob(0));

        job = await("0", dm);
        assertEquals("Completed", job.getString("stateStr"));
        assertEquals(3, job.getInt("state"));
        assertEquals(100, job.getInt("progressPct"));
        assertEquals(BODY.length, job.getLong("sizeDone"));
        assertArrayEquals(BODY, Files.readAllBytes(target.toPath()));

        assertTrue(dm.StopJob(0));
        assertTrue(dm.DeleteJob(0, false));
        assertEquals("[]", dm.GetQueueInfo(""));
    }

    @Test
    public void measureJobAndFailedJobsReportTheirOutcome() throws Exception {
        DownloadBridge dm = startPortalWithServer();
        File target = File.createTempFile("download", ".bin");
        target.deleteOnExit();

        dm.AddMeasureJob(base + "/live");
        JSONObject measure = new JSONArray(dm.GetMeasureInfo()).getJSONObject(0);
        for (int i = 0; i < 100 && !"Completed".equals(measure.getString("stateStr")); i++) {
            Thread.sleep(100);
            measure = new JSONArray(dm.GetMeasureInfo()).getJSONObject(0);
        }
        assertEquals("Completed", measure.getString("stateStr"));
        assertEquals("/dev/null", measure.getString("filePath"));
        assertEquals(100, measure.getInt("progressPct"));

        dm.AddJob(base + "/missing.mp4", target.getPath());
        dm.AddJob(base + "/movie.mp4", target.getPath());
        assertTrue(dm.StartJob(0));
        JSONObject failed = await("0", dm);
        assertEquals(5, failed.getInt("state"));
        assertEquals("Permanent error", failed.getString("stateStr"));
        JSONArray queue = new JSONArray(dm.GetQueueInfo(""));
        assertEquals(2, queue.length());
        assertEquals(base + "/movie.mp4", queue.getJSONObject(1).getString("url"));
        assertEquals(0, queue.getJSONObject(1).getInt("state"));

        assertTrue(dm.DeleteJob(0, false));
        dm.AddJob(base + "/live", target.getPath());
        queue = new JSONArray(dm.GetQueueInfo(""));
        assertEquals(2, queue.length());
        assertEquals(base + "/movie.mp4", new JSONArray(dm.GetQueueInfo("1")).getJSONObject(0).getString("url"));
        assertEquals(base + "/live", new JSONArray(dm.GetQueueInfo("2")).getJSONObject(0).getString("url"));
    }

    @Test
    public void stoppedDownloadEndsStoppedAndStartsAgain() throws Exception {
        DownloadBridge dm = startPortalWithServer();
        File target = File.createTempFile("download", ".mp4");
        target.deleteOnExit();
        dm.AddJob(base + "/slow", target.getPath());
        assertTrue(dm.StartJob(0));
        JSONObject job = new JSONArray(dm.GetQueueInfo("0")).getJSONObject(0);
        for (int i = 0; i < 100 && job.getLong("sizeDone") == 0; i++) {
            Thread.sleep(50);
            job = new JSONArray(dm.GetQueueInfo("0")).getJSONObject(0);
        }
        assertEquals(2, job.getInt("state"));

        assertTrue(dm.StopJob(0));
        slowRest.countDown();
        for (int i = 0; i < 100 && job.getInt("state") == 2; i++) {
            Thread.sleep(50);
            job = new JSONArray(dm.GetQueueInfo("0")).getJSONObject(0);
        }
        assertEquals("Stopped", job.getString("stateStr"));

        assertTrue(dm.StartJob(0));
        job = await("0", dm);
        assertEquals("Completed", job.getString("stateStr"));
        assertArrayEquals(BODY, Files.readAllBytes(target.toPath()));
    }
}
