package com.telvovia.stbemu.gui.masters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.host.Host;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import net.digitalstb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The IPTV provider catalogue, opened from the drawer, fetched from a provider server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ProviderListTest {

    private HttpServer server;
    private final AtomicInteger served = new AtomicInteger();
    private volatile int status = 200;
    private volatile String body;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/providers/list", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            served.incrementAndGet();
        });
        server.start();
        System.setProperty("stbemu.server", "http://127.0.0.1:" + server.getAddress().getPort());
        Host.prepare();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void providerCardsAreShownAndTheLinkOpensInTheBrowser() throws Exception {
        body = "{\"data\":[{\"id\":7,\"name\":\"Alpha TV\",\"url\":\"http://127.0.0.1/alpha\",\"description\":\"News and films\"},"
                + "{\"id\":8,\"name\":\"Beta TV\",\"url\":\"http://127.0.0.1/beta\",\"description\":\"Sport\"}]}";
        MainActivity main = Host.startPortal(Host.portalPage("portal"));
        ListView drawer = main.findViewById(R.id.drawer);
        int row = drawer.getCount() - 1;
        View item = drawer.getAdapter().getView(row, null, drawer);
        assertEquals(main.getString(R.string.iptv_providers_title), text(item, R.id.drawer_item_title));
        item.performClick();
        Activity activity = Robolectric.buildActivity(SelectIptvProviderActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.iptv_provider_list);
        assertTrue(await(() -> list.getChildCount() == 2));

        View second = list.getChildAt(1);
        assertEquals("Beta TV", text(second, R.id.providers_name));
        assertEquals("Sport", text(second, R.id.providers_description));
        assertEquals("http://127.0.0.1/beta", text(second, R.id.providers_link));

        second.findViewById(R.id.providers_link).performClick();
        Intent browse = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("http://127.0.0.1/beta", browse.getDataString());
    }

    @Test
    public void aFailedOrEmptyReplyLeavesAnEmptyList() throws Exception {
        body = "{}";
        for (int code : new int[] {500, 200}) {
            status = code;
            int before = served.get();
            Activity activity = Robolectric.buildActivity(SelectIptvProviderActivity.class).setup().get();
            assertTrue(await(() -> served.get() > before));
            await(() -> false);
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.iptv_provider_list)).getAdapter().getItemCount());
        }
    }

    @Test
    public void backClosesTheProviderList() throws Exception {
        body = "{\"data\":[{\"id\":7,\"name\":\"Alpha TV\",\"url\":\"http://127.0.0.1/alpha\",\"description\":\"News\"}]}";
        Activity activity = Robolectric.buildActivity(SelectIptvProviderActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.iptv_provider_list);
        assertTrue(await(() -> list.getChildCount() == 1));

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static boolean await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }
}
