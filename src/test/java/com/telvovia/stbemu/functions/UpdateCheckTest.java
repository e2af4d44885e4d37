package com.telvovia.stbemu.functions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.database.DBUpdateDao;
import com.telvovia.stbemu.database.Update;
import com.telvovia.stbemu.database.UpdateSettings;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;
import com.telvovia.stbemu.storage.DatabaseSession;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import net.digitalstb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The update check against an update server on this machine: list, dialog, download and install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private static final byte[] APK = "PK-apk-bytes".getBytes(StandardCharsets.UTF_8);

    private HttpServer server;
    private final List<String> checks = new CopyOnWriteArrayList<>();
    private volatile String releases;
    private volatile int status = 200;
    private Application app;
    private MainActivity activity;
    private Dialog shown;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/api/v1/updates/check", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            checks.add(query);
            String flavor = query.replaceAll(".*flavor=([^&]*).*", "$1");
            reply(exchange, status, "{\"data\":[" + releases.replace("FLAVOR", flavor) + "]}");
        });
        server.createContext("/api/v1/updates/get-update-url", exchange -> reply(exchange, 200,
                "{\"data\":{\"url\":\"" + base + "/apk/" + exchange.getRequestURI().getQuery().replace("hash=", "") + "\"}}"));
        server.createContext("/apk/h-192", exchange -> {
            exchange.sendResponseHeaders(200, APK.length);
            exchange.getResponseBody().write(APK);
            exchange.close();
        });
        server.start();
        System.setProperty("stbemu.server", base);
        app = Host.prepare();
        // On a device the public Download folder lies under the external storage root, which the
        // app's FileProvider serves; Robolectric puts the two apart.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void newVersionFoundAtStartIsDownloadedAndHandedToTheInstaller() throws Exception {
        releases = release("h-192", 10090200, "1.9.2", "Faster start");
        start();

        Dialog dialog = awaitDialog();
        assertTrue(checks.get(0), checks.get(0).matches("ver=10090102&flavor=[^&]+&platform=armeabi-v7a&hash="));
        assertEquals(app.getString(R.string.app_update_new_version_available, "1.9.2", "Faster start"), message(dialog));

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent install = await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null)
                ? Shadows.shadowOf(app).getNextStartedActivity() : null;
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.sample.stb.emu.free.provider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File apk = new File(Environment.getExternalStorageDirectory(), install.getData().getPath().replaceFirst("^/external/", ""));
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void downloadWhoseUpdateUrlComesBackEmptyClosesTheProgressDialogWithoutInstalling() throws Exception {
        server.removeContext("/api/v1/updates/get-update-url");
        server.createContext("/api/v1/updates/get-update-url", exchange -> reply(exchange, 200, "{\"data\":{\"url\":\"\"}}"));
        releases = release("h-192", 10090200, "1.9.2", "Faster start");
        start();

        ((AlertDialog) awaitDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("progress dialog still open", await(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && !ShadowDialog.getLatestDialog().isShowing()));
        assertNull(Shadows.shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void recheckKeepsAHiddenUpdateHiddenAndAFailedManualCheckIsReported() throws Exception {
        releases = release("h-192", 10090200, "1.9.2", "Faster start");
        start();
        ((AlertDialog) awaitDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();

        releases = release("h-192", 10090200, "1.9.2", "Faster start, fixed") + "," + release("h-191", 10090150, "1.9.1", "Older");
        checkFromDrawer();
        Dialog dialog = awaitDialog();
        assertEquals(app.getString(R.string.app_update_new_version_available, "1.9.1", "Older"), message(dialog));
        dialog.dismiss();
        DatabaseSession db = ComponentHolder.getComponent().provideDatabaseComponent();
        List<Update> hidden = db.queryWhere(Update.class, DBUpdateDao.Properties.Hash.eq("h-192"));
        assertEquals(1, hidden.size());
        assertTrue(hidden.get(0).getIsIgnored());

        status = 500;
        checkFromDrawer();
        assertEquals("Cannot get a list of updates!", message(awaitDialog()));
    }

    @Test
    public void updateSettingsRowIsStoredAndTheScreensCheckOutlivesARestart() throws Exception {
        releases = "";
        DatabaseSession db = ComponentHolder.getComponent().provideDatabaseComponent();
        db.getSession().getDao(UpdateSettings.class).detachAll();
        assertNotNull(db.loadById(UpdateSettings.class, 1L));

        PreferenceFragment screen = (PreferenceFragment) Host.openSettings(UpdateSettingsFragment.class)
                .getFragmentManager().getFragments().get(0);
        Preference check = screen.findPreference("btn_check_updates");
        Host.click(screen, check);
        String found = app.getString(R.string.app_update_new_updates_available_summary, 0);
        assertTrue(await(() -> found.equals(String.valueOf(check.getSummary()))));

        db.getSession().getDao(UpdateSettings.class).detachAll();
        assertTrue(new SettingsManager(app, db).getUpdateSettings().hasLastCheckTime());

        Calendar afternoon = Calendar.getInstance();
        afternoon.set(Calendar.HOUR_OF_DAY, 18);
        afternoon.set(Calendar.MINUTE, 12);
        afternoon.set(Calendar.SECOND, 57);
        SettingsManager.getInstance().getUpdateSettings().setLastCheckTime(afternoon.getTimeInMillis());
        screen = (PreferenceFragment) Host.openSettings(UpdateSettingsFragment.class)
                .getFragmentManager().getFragments().get(0);
        assertTrue(String.valueOf(screen.findPreference("last_check_timestamp").getSummary()).contains(" 18:12:57 "));
    }

    private void start() throws Exception {
        SettingsManager.getInstance().loadActiveProfile();
        DBProfile profile = (DBProfile) SettingsManager.getInstance().getProfile();
        profile.setPortalUrl(Host.portalPage("portal"));
        profile.save();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void checkFromDrawer() {
        ListView drawer = activity.findViewById(R.id.drawer);
        Shadows.shadowOf(drawer).populateItems();
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View row = drawer.getChildAt(i);
            if (((TextView) row.findViewById(R.id.drawer_item_title)).getText().toString().equals(app.getString(R.string.check_updates_title))) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no check-updates row");
    }

    private Dialog awaitDialog() throws Exception {
        assertTrue("no dialog", await(() -> ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        shown = ShadowDialog.getLatestDialog();
        return shown;
    }

    private static boolean await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    private static String release(String hash, int version, String name, String news) {
        return "{\"ver\":" + version + ",\"name\":\"" + name + "\",\"size\":12,\"flavor\":\"FLAVOR\","
                + "\"platforms\":[\"armeabi-v7a\"],\"hash\":\"" + hash + "\","
                + "\"news\":[{\"lang\":\"ru\",\"text\":\"-\"},{\"lang\":\"en\",\"text\":\"" + news + "\"}]}";
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, int code, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
