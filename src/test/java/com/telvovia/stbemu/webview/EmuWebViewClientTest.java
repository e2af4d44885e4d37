package com.telvovia.stbemu.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.host.Host;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import net.digitalstb.R;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EmuWebViewClientTest {

    private static final String PAGE = "<html><head><meta charset=\"windows-1251\"></head><body><script src=\"file:///home/web/x.js\"></script>\u041f\u0440\u0438\u0432\u0435\u0442</body></html>";

    private HttpServer server;
    private final Map<String, String> seen = new HashMap<>();
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.put("User-Agent", exchange.getRequestHeaders().getFirst("User-Agent"));
            seen.put("Referrer", exchange.getRequestHeaders().getFirst("Referrer"));
            if (exchange.getRequestURI().getPath().equals("/old")) {
                exchange.getResponseHeaders().set("Location", base + "c/index.html");
                exchange.sendResponseHeaders(302, -1);
            } else if (exchange.getRequestURI().getPath().endsWith(".js")) {
                byte[] body = "localStorage.setItem('a', 1);".getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/javascript");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else if (exchange.getRequestURI().getPath().equals("/short.html")) {
                byte[] body = "<html>Hi</html>".getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                byte[] body = PAGE.getBytes("windows-1251");
                exchange.getResponseHeaders().set("Content-Type", exchange.getRequestURI().getPath().startsWith("/meta/")
                        ? "text/html" : "text/html; charset=windows-1251");
                exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/gone/") ? 404 : 200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private StbWebView openPortal(String url, boolean fixFileScheme) {
        Host.startPortal(url, profile -> profile.setFixLocalFileScheme(fixFileScheme));
        return (StbWebView) WebViewManager.getInstance().getTopWebView().get();
    }

    private static WebResourceResponse fetch(StbWebView web, String url) {
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        return client.shouldInterceptRequest(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        });
    }

    @Test
    public void portalPageComesThroughOkHttpWithTheApiScriptInItsCharset() throws Exception {
        StbWebView web = openPortal(base + "c/index.html", false);

        WebResourceResponse response = fetch(web, base + "c/index.html");

        assertEquals("text/html", response.getMimeType());
        assertEquals("windows-1251", response.getEncoding());
        String text = IOUtils.toString(response.getData(), "windows-1251");
        assertTrue(text.startsWith("<script>\r\n" + Utils.readRawResource(R.raw.screen_api_template) + ";"));
        assertTrue(text.contains("console.log('JS_API')"));
        assertTrue(text, text.endsWith("</style>\r\n" + PAGE));
        assertNotNull(web.getUserAgentString());
        assertEquals(web.getUserAgentString(), seen.get("User-Agent"));
        assertEquals(base + "c/", seen.get("Referrer"));
    }

    @Test
    public void redirectedPortalUrlIsLoadedAtItsNewAddress() {
        StbWebView web = openPortal(base + "old", false);

        fetch(web, base + "old");
        ShadowLooper.idleMainLooper();

        assertEquals(base + "c/index.html", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void portalReleaseScriptGetsItsLocalStorageRenamed() throws Exception {
        StbWebView web = openPortal(base + "c/index.html", false);

        WebResourceResponse response = fetch(web, base + "c/release.js");

        assertEquals("application/javascript", response.getMimeType());
        assertEquals("$$locStorage.setItem('a', 1);", IOUtils.toString(response.getData(), "UTF-8"));
    }

    @Test
    public void fileSchemeFixPointsHomeWebLinksAtTheInternalPortalAndKeepsTheCharset() throws Exception {
        StbWebView web = openPortal(base + "c/index.html", true);

        WebResourceResponse response = fetch(web, base + "c/index.html");

        String text = IOUtils.toString(response.getData(), response.getEncoding());
        String home = web.userSettings.getInternalPortalUrl();
        assertTrue(text, text.endsWith(PAGE.replace("file:///home/web/", home.endsWith("/") ? home : home + "/")));
    }

    @Test
    public void pageWithItsCharsetOnlyInTheMetaTagKeepsItsText() throws Exception {
        StbWebView web = openPortal(base + "meta/index.html", false);

        WebResourceResponse response = fetch(web, base + "meta/index.html");

        assertEquals("windows-1251", response.getEncoding());
        assertTrue(IOUtils.toString(response.getData(), "windows-1251").endsWith(PAGE));
    }

    @Test
    public void pageShorterThanItsPeekedHeadComesThroughUnchanged() throws Exception {
        StbWebView web = openPortal(base + "c/index.html", false);

        WebResourceResponse response = fetch(web, base + "short.html");

        String text = IOUtils.toString(response.getData(), "UTF-8");
        assertTrue(text, text.endsWith("</style>\r\n<html>Hi</html>"));
    }

    @Test
    public void missingPageIsReportedWithItsNotFoundStatus() throws Exception {
        StbWebView web = openPortal(base + "c/index.html", false);

        WebResourceResponse response = fetch(web, base + "gone/index.html");

        assertEquals(404, response.getStatusCode());
        assertEquals("windows-1251", response.getEncoding());
        assertTrue(IOUtils.toString(response.getData(), "windows-1251").endsWith(PAGE));
    }
}
