package com.telvovia.stbemu.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.StalkerLoginActivity;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.player.api.ChannelRepository;
import com.telvovia.stbemu.player.api.PlaylistItem;
import com.telvovia.stbemu.player.di.MainActions;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.digitalstb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The portal's XMLHttpRequest calls, as the page makes them through MyXMLHttpRequestHelper, feed the Stalker hooks. */
@RunWith(RobolectricTestRunner.class)
public class XmlHttpRequestStalkerTest {

    private HttpServer server;
    private final List<String> seen = new CopyOnWriteArrayList<>();
    private volatile String answer;
    private String portal;
    private JsBridge helper;

    @Before
    public void startServerAndPortal() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestURI().getRawQuery() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = answer.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        portal = "http://127.0.0.1:" + server.getAddress().getPort() + "/stalker_portal/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void openPortal(boolean altLoginDialog) throws Exception {
        openPortal(Host.portalPage("portal"), profile -> profile.setUseAltStalkerAuthDialog(altLoginDialog));
    }

    private void openPortal(String page, Consumer<DBProfile> setUp) {
        Host.startPortal(page, profile -> {
            profile.setFixAjax(true);
            setUp.accept(profile);
        });
        StbWebView web = (StbWebView) WebViewManager.getInstance().getTopWebView().get();
        helper = (JsBridge) Shadows.shadowOf(web).getJavascriptInterface("MyXMLHttpRequestHelper");
    }

    /** What the page's XMLHttpRequest does for a synchronous GET of load.php. */
    private void xhr(String query, String reply) {
        answer = reply;
        XmlHttpRequest request = helper.createRequest("xhr0", portal + "c/index.html");
        request.open("GET", portal + "server/load.php" + query, false);
        request.setRequestHeader("Authorization", "Bearer T1");
        request.send();
        ShadowLooper.idleMainLooper();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void channelListFillsTheRepositoryAndThePlayLogSelectsTheChannel() throws Exception {
        openPortal(false);
        ChannelRepository channels = MainActions.getInstance().getChannelRepository();

        xhr("?type=itv&action=get_all_channels&JsHttpRequest=1-xml",
                "{\"js\":{\"data\":[{\"id\":5,\"name\":\"One\",\"logo\":\"one.png\"},"
                        + "{\"id\":7,\"name\":\"Two\",\"logo\":\"http://127.0.0.1/two.png\"},{\"id\":9,\"name\":\"Three\",\"logo\":\"\"}]}}");
        channels.selectItem(9);
        await(() -> channels.getCurrentItem() != null);
        assertNull(channels.getCurrentItem().getLogo());
        assertEquals(1, channels.getPosition());

        xhr("?type=stb&action=log&real_action=play&param=x&content_id=5&JsHttpRequest=1-xml", "{\"js\":true}");
        PlaylistItem one = channels.getCurrentItem();
        assertEquals("One", one.getTitle());
        assertEquals("/stalker_portal/misc/logos/320/one.png", one.getLogo());
        xhr("?type=stb&action=log&real_action=play&content_id=7", "{\"js\":true}");
        assertEquals("http://127.0.0.1/two.png", channels.getCurrentItem().getLogo());

        xhr("?type=vod&action=get_ordered_list&p=1", "{\"js\":{\"data\":[{\"id\":3,\"name\":\"Film\",\"pic\":\"\",\"screenshot_uri\":\"s.jpg\"}]}}");
        assertEquals(2, channels.getPosition());
        xhr("?type=stb&action=log&real_action=play&content_id=3", "{\"js\":true}");
        assertEquals("s.jpg", channels.getCurrentItem().getLogo());
        xhr("?type=stb&action=log&real_action=play&content_id=5", "{\"js\":true}");
        assertNull(channels.getCurrentItem());
    }

    @Test
    public void relativeRequestGoesToThePagesFolderWithItsKeyOnlyParameters() throws Exception {
        openPortal(false);
        XmlHttpRequest request = helper.createRequest("xhr0", "http://127.0.0.1:8080/stalker_portal/c/index.html");

        request.open("GET", "server/load.php?type=itv&action=get_genres&hd=&fav&JsHttpRequest=1", false);

        assertEquals("http://127.0.0.1:8080/stalker_portal/c/server/load.php?type=itv&action=get_genres&hd=&fav=&JsHttpRequest=1",
                request._url());
    }

    @Test
    public void requestsGoThroughTheProfilesHttpProxy() throws Exception {
        openPortal(Host.portalPage("portal"), profile -> {
            profile.setUseHttpProxy(true);
            profile.setProxyHost("127.0.0.1");
            profile.setProxyPort(server.getAddress().getPort());
        });
        portal = "http://portal.invalid/stalker_portal/";

        xhr("?type=itv&action=get_genres", "{\"js\":[]}");
        assertEquals("type=itv&action=get_genres Bearer T1", seen.get(seen.size() - 1));
    }

    @Test
    public void filePageReadsTheFilesInItsFolderAndNoOthers() throws Exception {
        File folder = Files.createTempDirectory("portal").toFile();
        File page = new File(folder, "index.html");
        Files.write(page.toPath(), "<html></html>".getBytes("UTF-8"));
        Files.write(new File(folder, "genres.json").toPath(), "{\"js\":[]}".getBytes("UTF-8"));
        File outside = File.createTempFile("outside", ".txt");
        Files.write(outside.toPath(), "not the portal's".getBytes("UTF-8"));
        openPortal(page.getPath(), profile -> { });

        XmlHttpRequest request = helper.createRequest("xhr0", "file://" + page.getPath());
        request.open("GET", "genres.json", false);
        assertEquals("{\"js\":[]}", request.getResponseText());
        for (String url : new String[] {"file://" + outside.getPath(), "../" + outside.getName()}) {
            request = helper.createRequest("xhr1", "file://" + page.getPath());
            request.open("GET", url, false);
            request.send();
            assertEquals(url, "", request.getResponseText());
        }
    }

    /** A get_profile answer of status 2 opens the login screen; the name and password are typed in. */
    private StalkerLoginActivity openLogin(String name, String password) throws Exception {
        openPortal(true);
        xhr("?type=stb&action=get_profile&JsHttpRequest=1-xml", "{\"js\":{\"status\":2}}");
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StalkerLoginActivity.class.getName(), intent.getComponent().getClassName());

        StalkerLoginActivity login = Robolectric.buildActivity(StalkerLoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.edit_name)).setText(name);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        return login;
    }

    @Test
    public void status2OpensTheLoginDialogWhoseDoAuthRepeatsTheHeaders() throws Exception {
        StalkerLoginActivity login = openLogin("user 1", "p&w");
        TextView error = (TextView) login.findViewById(R.id.error_text);
        answer = "{\"js\":false}";
        login.findViewById(R.id.btn_ok).performClick();
        await(() -> "Login error".equals(error.getText().toString()));
        assertEquals("type=stb&action=do_auth&login=user%201&password=p%26w&JsHttpRequest=1-xml& Bearer T1", seen.get(seen.size() - 1));
        assertFalse(login.isFinishing());

        answer = "{\"js\":true}";
        login.findViewById(R.id.btn_ok).performClick();
        await(login::isFinishing);
        assertEquals("", error.getText().toString());
    }

    @Test
    public void loginAnsweredWithAnErrorPageShowsTheLoginError() throws Exception {
        StalkerLoginActivity login = openLogin("user", "secret");
        TextView error = (TextView) login.findViewById(R.id.error_text);

        answer = "<html><body>502 Bad Gateway</body></html>";
        login.findViewById(R.id.btn_ok).performClick();
        await(() -> "Login error".equals(error.getText().toString()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginDialogOpensOnlyForStatus2WithTheProfileOptionOn() throws Exception {
        openPortal(false);
        xhr("?type=stb&action=get_profile", "{\"js\":{\"status\":2}}");
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((DBProfile) SettingsManager.getInstance().getProfile()).setUseAltStalkerAuthDialog(true);
        xhr("?type=stb&action=get_profile", "{\"js\":{\"status\":1}}");
        xhr("?type=stb&action=get_profile", "not json");
        xhr("?type=itv&action=get_genres", "{\"js\":{\"status\":2}}");
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
