package com.telvovia.stbemu.actions2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.database.Settings2;

import h.a.a_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import net.digitalstb.R;

/**
 * Static helpers shared by the whole app: dialogs and toasts, thread hand-off, settings password,
 * device and network information, resource reading and identifiers.
 */
public final class Utils {

    /**
     * 10 MiB: 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private static final long HTTP_CACHE_SIZE = 10L * 1024 * 1024;

    /**
     * Shared by all random hex and MAC generation.
     */
    private static final SecureRandom random = new SecureRandom();

    private Utils() {
    }

    /**
     * Callback of checkPassword; onSuccess runs only after the settings password was accepted.
     */
    public interface Callback2 {
        void onSuccess();
    }

    /**
     * A piece of work handed to another thread.
     */
    public interface Task extends Runnable {
        void execute();

        @Override
        default void run() {
            // Lets a Task be posted wherever a Runnable is accepted.
            execute();
        }
    }

    /**
     * Runs a task and lets the posting thread wait until it has finished.
     */
    public static final class BlockingTask {
        private final CountDownLatch done = new CountDownLatch(1);

        void runTask(Task task) {
            try {
                task.execute();
            } finally {
                // Counted down in finally, so the waiting thread is released even when the task
                // throws.
                done.countDown();
            }
        }

        void await() {
            try {
                done.await();
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and the flag is restored; the task may still
                // run afterwards.
                a_2.b(e);
                Thread.currentThread().interrupt();
            }
        }
    }

    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static View findRequiredView(View source, int id, String who) {
        return butterknife.internal.Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static void showToast(Context context, String text) {
        // A toast is shown only from the main thread; other callers hand it over there.
        if (!isMainThread()) {
            runOnMainThread(context, ContextValueRunnable.create(context, text));
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Shown on the main thread whatever thread calls it.
     */
    public static void showMessage(Context context, String title, String message) {
        if (!isMainThread()) {
            runOnMainThread(context, ContextStringRunnable.create(context, title, message));
            return;
        }
        // This form is always cancelable.
        showMessage(context, title, message, true);
    }

    /**
     * Builds and shows the dialog at once. It must be called on the main thread, with a context
     * that can host a window, such as an activity.
     */
    public static void showMessage(Context context, String title, String message, boolean cancelable) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.btn_ok, null)
                .show();
    }

    public static void showMessageRes(Context context, int titleId, int messageId) {
        showMessage(context, context.getString(titleId), context.getString(messageId));
    }

    public static void showMessageRes(Context context, int titleId, int messageId, boolean cancelable) {
        showMessage(context, context.getString(titleId), context.getString(messageId), cancelable);
    }

    /**
     * Asks whether to leave the app; the positive button exits.
     */
    public static void showInfoDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.info_title)
                .setMessage(R.string.exit_app_confirmation_message)
                .setPositiveButton(R.string.btn_ok, (dialog, which) -> exitApp())
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }

    public static void hideProgressBar(Context context) {
        // Only an activity has a progress bar to hide; other contexts are ignored.
        if (!(context instanceof Activity)) {
            return;
        }
        if (!isMainThread()) {
            runOnMainThread(context, ContextRunnable.create(context));
            return;
        }
        ((Activity) context).setProgressBarVisibility(false);
    }

    /**
     * Runs at once when called on the main thread, otherwise posts to it.
     */
    public static void runOnMainThread(Context context, Runnable runnable) {
        // An activity's runOnUiThread runs at once on the UI thread and posts from any other
        // thread.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(runnable);
        } else if (isMainThread()) {
            runnable.run();
        } else {
            // The runnable runs later, in order with other posts to the main looper.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * Runs the task on the activity's UI thread and returns only after it has finished.
     */
    public static void runBlockingOnUiThread(Activity activity, Task task) {
        // On the main thread the task runs directly, without a latch.
        if (isMainThread()) {
            task.execute();
            return;
        }
        BlockingTask blockingTask = new BlockingTask();
        activity.runOnUiThread(PairActionRunnable.create(blockingTask, task));
        // Blocks the caller until the task has run on the UI thread or this thread is interrupted.
        blockingTask.await();
    }

    /**
     * Reloads the portal of the given activity on its UI thread.
     */
    public static void runOnActivity(MainActivity activity) {
        activity.runOnUiThread(MainActivityRunnable.create(activity));
    }

    /**
     * Calls back at once when the settings are not password protected; otherwise only after the
     * entered text equals the stored settings password.
     */
    public static void checkPassword(Context context, Callback2 callback) {
        final Settings2 settings = SettingsManager.getCurrentSettings();
        // A null protection flag counts as off.
        if (!Boolean.TRUE.equals(settings.getSettingsPasswordProtection())) {
            callback.onSuccess();
            return;
        }
        runOnMainThread(context, DatabaseTask.create(context, settings, callback));
    }

    public static void openSettings(Context context) {
        // The settings screen opens only through the password check.
        checkPassword(context, () -> context.startActivity(new Intent(context, AppSettings.class)));
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Outside an activity, a new task is required to start one. With no app to handle the URL,
        // startActivity throws ActivityNotFoundException.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void exitApp() {
        a_2.a("Exiting app");
        // Ends the process with status 0 without finishing activities.
        System.exit(0);
    }

    /**
     * Ends the process, so settings such as the language apply on the next start.
     */
    public static void stopApp() {
        a_2.a("Stopping app");
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String readStream(InputStream inputStream) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The text is decoded once at the end, so a multi-byte character split across
            // 8192-byte chunks stays whole.
            return out.toString("UTF-8");
        } finally {
            // Closed even when reading fails.
            inputStream.close();
        }
    }

    /**
     * A failed read is logged and gives an empty string.
     */
    public static String readAsset(Context context, String fileName) {
        try {
            return readStream(context.getAssets().open(fileName));
        } catch (IOException e) {
            a_2.b(e);
            // An empty result can also mean an empty file.
            return "";
        }
    }

    /**
     * A failed read is logged and gives an empty string.
     */
    public static String readRawResource(int id) {
        try {
            // Needs App's instance, so it works only after attachBaseContext. An unknown id throws
            // Resources.NotFoundException, which is not caught here.
            return readStream(App.getInstance().getResources().openRawResource(id));
        } catch (IOException e) {
            a_2.b(e);
            return "";
        }
    }

    public static void notifyBackupManager(Context context) {
        // Asks the backup service to schedule a backup of this app's data.
        new BackupManager(context).dataChanged();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 0 for a phone, 1 for a tablet, 2 for a TV or anything else.
     */
    public static int getDeviceType(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        Configuration configuration = context.getResources().getConfiguration();
        // Any UI mode other than normal counts as TV. Without a UiModeManager, the screen size
        // decides.
        if (uiModeManager != null && uiModeManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_NORMAL) {
            return 2;
        }
        int screenSize = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Large and xlarge screens count as tablets; small, normal and undefined sizes count as
        // phones.
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 1 : 0;
    }

    /**
     * True when the real screen is larger than the area left to apps, i.e. system bars take room.
     */
    public static boolean hasNavigationBar(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return realMetrics.widthPixels > metrics.widthPixels || realMetrics.heightPixels > metrics.heightPixels;
    }

    /**
     * The larger of the display's application and real metrics.
     */
    public static DisplayMetrics getLargestDisplayMetrics(Context context) {
        Display display = getDefaultDisplay2(context);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        // Compared by area in long; on a tie the real metrics win. For example, real 1920x1080
        // beats 1920x1008.
        return (long) realMetrics.widthPixels * realMetrics.heightPixels >= (long) metrics.widthPixels * metrics.heightPixels
                ? realMetrics : metrics;
    }

    public static Display getDefaultDisplay2(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    private static WifiManager getWifiManager(Context context) {
        // Taken from the application context so the manager does not keep an activity.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static DhcpInfo getDhcpInfo2(Context context) {
        return getWifiManager(context).getDhcpInfo();
    }

    /**
     * Dotted form of an address held in network byte order, as WifiManager reports it.
     */
    public static String formatIpAddress(int address) {
        return String.format(Locale.US, "%d.%d.%d.%d",
                address & 0xff, (address >> 8) & 0xff, (address >> 16) & 0xff, (address >>> 24) & 0xff);
    }

    /**
     * Human readable size, in powers of 1000 when si is set and of 1024 otherwise.
     */
    public static String formatBytes(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Below one unit, plain bytes are shown, negatives included: 512 gives "512 B".
        if (bytes < unit) {
            return bytes + " B";
        }
        // The largest power of the unit that fits. 1536 with si false gives exp 1 and "1.5 KiB";
        // 1,500,000 with si true gives exp 2 and "1.5 MB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        // For any long, exp is at most 6, so 'E' at index 5 is the last prefix needed.
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }

    public static String getWifiSsid(Context context) {
        WifiInfo info = getWifiManager(context).getConnectionInfo();
        String ssid = info != null ? info.getSSID() : null;
        // Surrounding quotes are removed; a lone quote or an unquoted name is kept. Null comes
        // back when there is no connection info.
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static String getWifiIpAddress(Context context) {
        WifiInfo info = getWifiManager(context).getConnectionInfo();
        return formatIpAddress(info != null ? info.getIpAddress() : 0);
    }

    /**
     * One entry for the external storage while it is mounted.
     */
    public static List<StorageConfig> getHddInfo() {
        List<StorageConfig> storages = new ArrayList<>();
        // Returns an empty list when external storage is not mounted.
        if (ExternalStorageHelper.isExternalStorageMounted()) {
            File dir = Environment.getExternalStorageDirectory();
            StorageConfig storage = new StorageConfig();
            storage.name = dir.getName();
            storage.path = dir.getAbsolutePath();
            storages.add(storage);
        }
        return storages;
    }

    public static Object getFieldValue(Field field, Object object) throws IllegalAccessException {
        // Lets private fields be read; the Field stays accessible afterwards. For a static field,
        // object may be null.
        field.setAccessible(true);
        return field.get(object);
    }

    /**
     * count random bytes as upper-case hex pairs joined by ':', e.g. "3F:0A:C2" for 3.
     */
    public static String generateRandomHex(int count) {
        StringBuilder sb = new StringBuilder();
        // A count of zero or less gives "".
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(':');
            }
            sb.append(String.format("%02X", random.nextInt(256)));
        }
        return sb.toString();
    }

    public static String generateRandomMac() {
        return generateRandomHex(6);
    }

    /**
     * Sets device id 1 or 2 of the profile to the SHA-256 of its source: the profile's MAC
     * address when the profile uses MAC based ids, otherwise the Android id, followed by the seed.
     */
    public static void generateDeviceId(Context context, DBProfile profile, int idNumber) {
        // The MAC source is used only when the flag is exactly TRUE; null counts as false.
        String source = Boolean.TRUE.equals(profile.getUseMacBasedDeviceId())
                ? profile.getMacAddress() : getAndroidId(context);
        String seed = profile.getDeviceIdSeed();
        String deviceId;
        try {
            deviceId = bytesToHex(MessageDigest.getInstance("SHA-256")
                    .digest((source + (seed != null ? seed : "")).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            a_2.b(e);
            // On failure the profile is left unchanged.
            return;
        }
        // Any idNumber other than 2 sets the first id.
        if (idNumber == 2) {
            profile.setDeviceId2(deviceId);
        } else {
            profile.setDeviceId(deviceId);
        }
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // & 0xff keeps two digits per byte: (byte) -1 gives "FF". An empty array gives "".
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Installs a platform HTTP response cache in the app's cache directory; failures are logged.
     */
    public static void installHttpCache(Context context) {
        try {
            // The cache lives in the "http" subfolder of the internal cache folder and holds up to
            // HTTP_CACHE_SIZE.
            HttpResponseCache.install(new File(context.getCacheDir(), "http"), HTTP_CACHE_SIZE);
        } catch (IOException e) {
            a_2.b(e);
        }
    }

    public static void flushHttpCache() {
        HttpResponseCache cache = HttpResponseCache.getInstalled();
        if (cache != null) {
            // Writes buffered entries to disk; when no cache is installed there is nothing to do.
            cache.flush();
        }
    }
}
