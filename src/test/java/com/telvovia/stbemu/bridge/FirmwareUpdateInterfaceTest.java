package com.telvovia.stbemu.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.webview.WebViewManager;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The portal's stbUpdate: the check reads the header of an image the portal names (served here on
 * 127.0.0.1), the update is simulated, and the portal reloads with the new image version.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateInterfaceTest {
    private static final String IMAGE = "Date: 2019-05-14\nImage Version: 219\nImage Description: 0.2.18-r19-250\n"
            + "Start data...\n\u0000\u0001 payload that is never read";

    private HttpServer server;
    private final List<String> served = new ArrayList<>();

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    private String serveImage() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            served.add(exchange.getRequestURI().getPath());
            byte[] body = IMAGE.getBytes("ISO-8859-1");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/mag250/imageupdate";
    }

    private static WebView startPortal() throws Exception {
        Host.startPortal(Host.portalPage("portal"));
        return (WebView) WebViewManager.getInstance().getTopWebView().get();
    }

    private static FirmwareUpdateInterface stbUpdate(WebView web) {
        return (FirmwareUpdateInterface) Shadows.shadowOf(web).getJavascriptInterface("stbUpdate");
    }

    /** Waits (5 s at most) for the check the portal started to end, and returns the status it ended with. */
    private static int checked(FirmwareUpdateInterface update) throws InterruptedException {
        for (int i = 0; i < 100 && update.getStatus() == 0x17; i++) {
            Thread.sleep(50);
        }
        return update.getStatus();
    }

    /** Calls a method as the page's script does: only public methods marked for JavaScript are there. */
    private static Object callFromPage(Object bridge, String name, Object... args) throws Exception {
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)) {
                return method.invoke(bridge, args);
            }
        }
        throw new NoSuchMethodException("stbUpdate." + name + " is not there for the page");
    }

    private static String imageEnv(WebView web) {
        DeviceInfoJsBridge gstb = (DeviceInfoJsBridge) Shadows.shadowOf(web).getJavascriptInterface("gSTB");
        JsonObject env = new JsonParser().parse(gstb.GetEnv("{\"varList\":[\"Image_Version\",\"Image_Date\",\"Image_Desc\"]}"))
                .getAsJsonObject().getAsJsonObject("result");
        return env.get("Image_Version").getAsString() + "|" + env.get("Image_Date").getAsString() + "|" + env.get("Image_Desc").getAsString();
    }

    @Test
    public void portalChecksAnImageThenUpdatesAndReloadsWithItsVersion() throws Exception {
        WebView web = startPortal();
        FirmwareUpdateInterface update = stbUpdate(web);
        callFromPage(update, "setAutoUpdateInitAttr", "{}");

        update.startCheck(serveImage());
        assertEquals(0x15, checked(update));
        assertEquals("[/mag250/imageupdate]", served.toString());
        assertEquals("File check finished", update.getStatusStr());
        assertEquals("IDLE", update.getStatusStr());
        assertEquals(" 219| 2019-05-14| 0.2.18-r19-250",
                update.getImageVersionStr() + "|" + update.getImageDateStr() + "|" + update.getImageDescStr());

        update.startUpdate(1, "Bank 1");
        assertEquals(6, update.getStatus());
        assertEquals("Updating...", update.getStatusStr());
        assertEquals(20, update.getPercents());
        assertEquals(40, update.getPercents());
        assertEquals(60, update.getPercents());
        assertEquals(80, update.getPercents());
        assertEquals(0x10, update.getStatus());
        ShadowLooper.idleMainLooper();

        WebView reloaded = (WebView) WebViewManager.getInstance().getTopWebView().get();
        assertNotSame(web, reloaded);
        assertEquals(" 219| 2019-05-14| 0.2.18-r19-250", imageEnv(reloaded));
    }

    @Test
    public void failedCheckLeavesTheImageOfTheBox() throws Exception {
        WebView web = startPortal();
        FirmwareUpdateInterface update = stbUpdate(web);
        String before = imageEnv(web);

        update.startCheck("not an url");
        assertEquals(0x1b, checked(update));
        String url = serveImage();
        server.stop(0);
        update.startCheck(url);
        assertEquals(0x1b, checked(update));

        update.startUpdate(1, "Bank 1");
        assertEquals(before, imageEnv(web));
    }
}
