/*
 * Checks a release server for newer builds, mirrors the returned releases and their news into
 * local Update and UpdateNews rows, schedules the next automatic check, and downloads and opens an
 * APK. Construction makes sure a temporary directory is stored in settings and clears any leftover
 * APK; every later path is derived from that setting. A download is one reactive chain: load the
 * Update row, ask the service for its URL, stream the file to disk while emitting progress, then
 * hand the file to the package installer. Network calls run synchronously inside Observable.create
 * callbacks, so the subscribing scheduler decides which thread they use.
 */
package com.telvovia.stbemu.functions;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.browser.UpdateChecker;
import com.telvovia.stbemu.update.error.UpdateException;
import com.telvovia.stbemu.update.model.DownloadResponse;
import com.telvovia.stbemu.update.model.NewsItem;
import com.telvovia.stbemu.update.model.Release;
import com.telvovia.stbemu.update.model.ReleaseListResponse;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.database.DBUpdateDao;
import com.telvovia.stbemu.database.DBUpdateNewsDao;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.database.Update;
import com.telvovia.stbemu.database.UpdateNews;
import com.telvovia.stbemu.database.UpdateSettings;
import com.telvovia.stbemu.exception.FileRuntimeException;
import com.telvovia.stbemu.services.AppUpdateService;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.actions2.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.concurrent.TimeUnit;

import net.digitalstb.R;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateManager implements UpdateChecker {

    private AppUpdateService updateService;

    private DatabaseSession database;
    /**
     * Holds the temporary download directory; getStoragePath and getApkPath read it on every call,
     * so changing it moves where the APK is written and deleted.
     */
    private Settings2 settings;

    /**
     * Selection runs only when the stored directory is null or empty, and the stale APK is removed
     * afterwards so it is looked for in the directory actually in use.
     */
    public UpdateManager(AppUpdateService apiService, DatabaseSession database, Settings2 settings) {

        updateService = apiService;
        this.database = database;
        this.settings = settings;

        String tempDir = getStoragePath();
        if (tempDir == null || tempDir.isEmpty()) {
            chooseStorageDir();
        }

        deleteTemporaryFile();
    }

    /**
     * Tries the public Downloads directory first, then the external storage root, and keeps the
     * first that passes the filter. When neither passes, the setting becomes an empty string,
     * which downloadUpdate treats as no storage and rejects with UpdateException.
     */
    private void chooseStorageDir() {

        com.annimon.stream.Optional storage = com.annimon.stream.Stream.of(new File[]{
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsoluteFile(),
                Environment.getExternalStorageDirectory().getAbsoluteFile()
        })
                .filter(FileFilterPredicate.getInstance())
                .findFirst();
        if (storage.isPresent()) {
            settings.setTempDirForUpdates(((File) storage.get()).getAbsolutePath());
        } else {
            settings.setTempDirForUpdates("");
        }
    }

    /**
     * True only for an existing directory the process can write to; a missing path or a plain file
     * gives false.
     */
    static boolean isWritableDir(File file) {
        return file.exists() && file.isDirectory() && file.canWrite();
    }

    public String getStoragePath() {
        return settings.getTempDirForUpdates();
    }

    /**
     * Always the same file name inside the temp directory, so every download overwrites or
     * replaces the one before.
     */
    private String getApkPath() {
        return getStoragePath() + "/com.sample.stb.emu.free.apk";
    }

    /**
     * A failed delete is only logged, so construction carries on either way.
     */
    private void deleteTemporaryFile() {

        h.a.a_2.a("cleanTemporaryData()");

        File tempFile = new File(getApkPath());
        if (tempFile.exists()) {
            if (tempFile.delete()) {
                h.a.a_2.a("Old update file deleted");
            } else {
                h.a.a_2.a("Cannot remote temporary apk file!");
            }
        }
    }

    /**
     * Maps the app language setting to en, ru or uk. "default" is replaced by the device locale's
     * language, and anything outside the list falls back to "en": "de" gives "en", "uk" stays
     * "uk".
     */
    public static String getUpdateLanguage() {

        String lang = SettingsManager.getInstance().getSettings().getAppLanguage();
        if ("default".equals(lang)) {
            lang = Locale.getDefault().getLanguage();
        }

        return (String) com.annimon.stream.Stream.of(new String[]{"en", "ru", "uk"})
                .filter(StringNamePredicate.create(lang))
                .findFirst()
                .orElse("en");
    }

    /**
     * Exact, case-sensitive match, so "RU" does not equal "ru".
     */
    static boolean nameMatches(String name, String language) {
        return language.equals(name);
    }

    @Override
    public io.reactivex.Observable<ReleaseListResponse> checkForUpdates() {

        h.a.a_2.a("checkUpdates()");

        // The switch selects on a constant string, so platform is always "armeabi-v7a" and the
        // other cases never run.
        String platform;
        // ABI of this build
        switch ("armv7") {
            case "armv7":
                platform = "armeabi-v7a";
                break;
            case "x86":
                platform = "x86";
                break;
            default:
                platform = "any";
                break;
        }
        h.a.a_2.a("Platform: %s, version code: %d, application id: %s", platform, 10090102, "com.sample.stb.emu.free");

        // Cold observable: nothing is sent until subscription, and each subscriber triggers its
        // own request.
        return io.reactivex.Observable.create(request -> requestUpdates(platform, request));
    }

    /**
     * The check time is recorded before the call, so failed attempts still count as checks. The
     * call blocks on whichever thread subscribed; an IOException goes to onError, and other
     * exceptions thrown here are routed to onError by Observable.create.
     */
    void requestUpdates(String platform, io.reactivex.ObservableEmitter<ReleaseListResponse> request) throws Exception {

        SettingsManager.getInstance().getUpdateSettings().setLastCheckTime(System.currentTimeMillis());

        Call<ReleaseListResponse> call = updateService.checkUpdates(
                10090102,
                "com.telvovia.stb.emu.free",
                platform,
                ""
        );

        try {
            Response<ReleaseListResponse> response = call.execute();

            ReleaseListResponse updateData = response.body();

            h.a.a_2.a("Got response: " + updateData + " -> " + updateData.releases.size());
            // Releases are stored before emitting, so subscribers see the database already
            // updated.
            handleUpdateData(updateData);
            request.onNext(updateData);
            request.onComplete();
        } catch (IOException e) {
            request.onError(e);
        }
    }

    /**
     * A null body is only logged and nothing is stored; the storing consumer runs only if every
     * mapping step from the session yields a value.
     */
    private void handleUpdateData(ReleaseListResponse updateData) {

        if (updateData == null) {
            h.a.a_2.c("Update data is NULL");
            return;
        }

        com.annimon.stream.Optional.of(database)
                .map(ModelGetter.getInstance())
                .map(SessionGetter.getInstance())
                .ifPresent(EntityConsumer.create(this, updateData));
    }

    /**
     * Mirrors the server's list: the collected values are matched against the Hash column, rows
     * not in the list are deleted, then every release is saved. Any exception is logged and
     * endTransaction runs without setTransactionSuccessful, so the transaction is not committed.
     */
    void storeUpdates(ReleaseListResponse updateData, org.greenrobot.greendao.database.Database database) {

        try {
            database.beginTransaction();

            List<String> needCheckF = (List<String>) com.annimon.stream.Optional.ofNullable(updateData)
                    .map(RecordSubMapper.getInstance())
                    .stream()
                    .flatMap(ListToIterableFunction.getInstance())
                    .peek(ItemConsumer.getInstance())
                    .map(ItemMapper.getInstance())
                    .collect(com.annimon.stream.Collectors.toList());
            List<Update> availableUpdates = this.database.queryWhere(Update.class, DBUpdateDao.Properties.Hash.notIn(needCheckF));
            this.database.deleteAll(availableUpdates);
            com.annimon.stream.Stream.of(updateData.releases).forEach(ItemHandler.create(this));

            database.setTransactionSuccessful();
        } catch (Exception e) {
            h.a.a_2.b(e);
        } finally {
            database.endTransaction();
        }
    }

    static List<Release> getReleases(ReleaseListResponse response) {
        return response.releases;
    }

    static void printRelease(Release release) {
        h.a.a_2.a("Release %d %s (%s), hash %s", release.version, release.name, release.flavor, release.hash);
    }

    static String extractVersion(Release release) {
        return release.hash;
    }

    /**
     * Upserts one release. The row is matched on version, flavor and the platform list joined with
     * commas, e.g. ["armeabi-v7a","x86"] becomes "armeabi-v7a,x86", so another order counts as
     * another row. A new row starts not ignored; an existing one keeps its ignored flag while
     * every other field is overwritten.
     */
    final void saveUpdateEntry(Release data) {

        String packsCommas = TextUtils.join(",", data.platforms);

        Update u = this.database.loadWhere(Update.class,
                DBUpdateDao.Properties.VersionId.eq(data.version),
                DBUpdateDao.Properties.Flavor.eq(data.flavor),
                DBUpdateDao.Properties.Platforms.eq(packsCommas));
        if (u == null) {
            u = new Update();
            u.setVersionId(data.version);
            u.setIsIgnored(false);
        }
        u.setVersionId(data.version);
        u.setVersionName(data.name);
        u.setFlavor(data.flavor);
        u.setPlatforms(packsCommas);
        u.setUpdateSize(data.size);
        u.setHash(data.hash);
        database.save(u);

        // News is upserted per language for this update and only its text is replaced; the update
        // is saved first so the lookup by u.getId() refers to the stored row.
        for (NewsItem news : data.news) {
            UpdateNews newsItem = this.database.loadWhere(UpdateNews.class,
                    DBUpdateNewsDao.Properties.UpdateId.eq(u.getId()),
                    DBUpdateNewsDao.Properties.Lang.eq(news.language));
            if (newsItem == null) {
                newsItem = new UpdateNews();
                newsItem.setDbUpdate(u);
                newsItem.setLang(news.language);
            }
            newsItem.setText(news.text);
            database.save(newsItem);
        }
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public Calendar getNextCheckTime() {

        UpdateSettings calendarSettings = SettingsManager.getInstance().getUpdateSettings();
        Configuration configuration = App.getAppResources().getConfiguration();
        Locale locale = configuration.locale;

        String[] days = calendarSettings.getDaysToInstall().split(":");
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(new SimpleTimeZone(2, "UTC"));
        Date d;
        try {
            // The time of day is parsed as a span from the epoch: "03:30" gives about 12,600,000
            // ms, later added to midnight. Unparseable text falls back to the current date.
            d = sdf.parse(calendarSettings.getTimeToInstall());
        } catch (ParseException e) {
            h.a.a_2.b(e);
            d = new Date();
        }
        h.a.a_2.a("Parsed time " + d + ", ms " + d.getTime() + ", required " + calendarSettings.getTimeToInstall());
        Calendar currentTimestamp = Calendar.getInstance(locale);
        int currentDay = currentTimestamp.get(Calendar.DAY_OF_WEEK);
        int diff = 0;

        for (String day : days) {
            h.a.a_2.a("Check day " + day);
            // Days ahead modulo a week: with today Thursday (5) and days "2:6", day 2 gives
            // (2-5+7)%7 = 4 and day 6 gives 1, so diff ends at 1, meaning Friday.
            int next = (Integer.parseInt(day) - currentDay + 7) % 7;
            if (diff > next || diff == 0) {
                h.a.a_2.a("next diff " + next);
                diff = next;
            }
        }
        h.a.a_2.a("Diff: " + diff);

        Calendar checkAt = (Calendar) currentTimestamp.clone();
        checkAt.add(Calendar.DAY_OF_WEEK, diff);
        // Resets to midnight before adding the parsed span, so the result lands at the configured
        // time on the chosen day.
        checkAt.set(Calendar.HOUR_OF_DAY, 0);
        checkAt.set(Calendar.MINUTE, 0);
        checkAt.set(Calendar.SECOND, 0);
        checkAt.add(Calendar.MILLISECOND, (int) d.getTime());
        // A slot already in the past, such as today at an earlier hour, moves to the same slot a
        // week later.
        if (checkAt.getTimeInMillis() < System.currentTimeMillis()) {
            checkAt.add(Calendar.DAY_OF_WEEK, 7);
        }
        h.a.a_2.a("Scheduling at " + new SimpleDateFormat("dd/MM/yyyy HH:mm:ss z").format(checkAt.getTime()));
        h.a.a_2.a("Time " + (int) d.getTime());

        calendarSettings.setNextCheckTimestamp(checkAt.getTimeInMillis());
        database.save(calendarSettings);

        return checkAt;
    }

    /**
     * Loads the Update row for id on the io scheduler; the two flat-map steps bound to this
     * manager turn it into a stream of DownloadStatus values.
     */
    public io.reactivex.Observable<DownloadStatus> observeUpdate(long id) {
        return io.reactivex.Observable.just(database)
                .map(LongKeyMapper.create(id))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(DatabaseMapper.create(this))
                .flatMap(StringMapper.create(this));
    }

    static Update loadUpdateById(long id, DatabaseSession database) {
        return database.loadById(Update.class, id);
    }

    @Override
    public void downloadUpdate(Context context, long updateId) throws UpdateException {

        h.a.a_2.a("Downloading update %s", database.loadById(Update.class, updateId));
        ProgressDialog progressDialog = new ProgressDialog(context);
        io.reactivex.disposables.Disposable subscription;

        String tempDir = getStoragePath();
        if (tempDir == null || tempDir.isEmpty()) {
            throw new UpdateException();
        } else {
            String path2file = getApkPath();
            subscription = this.observeUpdate(updateId)
                    .toFlowable(io.reactivex.BackpressureStrategy.BUFFER)
                    .sample(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            ProgressDialogConsumer.create(progressDialog),
                            ErrorDialogConsumer.create(path2file, progressDialog),
                            BackgroundAction.create(this, progressDialog, context, path2file)
                    );
        }
        progressDialog.setTitle(R.string.downloading_update_title);
        progressDialog.setCancelable(true);
        progressDialog.setIndeterminate(false);
        // The positive button carries the cancel label and disposes the download subscription.
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.btn_cancel), DialogClickListener.create(subscription));
        progressDialog.show();
    }

    void onDownloadFinished(ProgressDialog progressDialog, Context context, String path2file) throws Exception {
        h.a.a_2.a("Download finished");
        progressDialog.dismiss();
        installApk(context, path2file);
    }

    static void onDownloadStatus(ProgressDialog progressDialog, DownloadStatus status) {
        progressDialog.setMessage(status.toString());
    }

    /**
     * Removes the partial APK so no truncated file stays behind at the fixed path.
     */
    static void onDownloadError(String path2file, ProgressDialog progressDialog, Throwable e) {
        h.a.a_2.b(e);
        progressDialog.dismiss();
        new File(path2file).delete();
    }

    static void onDialogClick(io.reactivex.disposables.Disposable subscription, DialogInterface dialog, int which) {
        subscription.dispose();
        dialog.dismiss();
    }

    io.reactivex.Observable<String> fetchUpdateUrl(Update update) {

        return io.reactivex.Observable.create(
                DatabaseResultConsumer.create(this, update)
        );
    }

    /**
     * Asks the service for the download URL of this update's hash. A disposed emitter or a null
     * update returns without emitting anything. A null body, or any mapping step yielding null,
     * falls to orElse(true) and ends in UpdateException; otherwise the URL is emitted and the
     * stream completes.
     */
    void resolveDownloadUrl(Update update, io.reactivex.ObservableEmitter<String> request) throws Exception {
        if (request.isDisposed() || update == null) {
            return;
        }
        h.a.a_2.a("update: %s, %d, %s", update.getFlavor(), update.getVersionId(), update.getVersionName());

        SettingsManager.getInstance().getUpdateSettings().setLastCheckTime(System.currentTimeMillis());
        Response<DownloadResponse> updateUrlResponse = this.updateService.getUpdateUrl(update.getHash()).execute();
        DownloadResponse updateUrl = updateUrlResponse.body();

        if ((Boolean) com.annimon.stream.Optional.ofNullable(updateUrl)
                .map(RecordMapper.getInstance())
                .map(RecordEntryMapper.getInstance())
                .map(StringKeyMapper.getInstance())
                .orElse(true)) {
            h.a.a_2.c("Cannot get update URL!");
            request.onError(new UpdateException());
        } else {
            request.onNext(updateUrl.data.url);
            request.onComplete();
        }
    }

    static DownloadResponse.Download getDownloadUrl(DownloadResponse response) {
        return response.data;
    }

    static String extractUrl(DownloadResponse.Download download) {
        return download.url;
    }

    /**
     * True when the URL is null or empty.
     */
    static Boolean keyFromString(String url) {
        return TextUtils.isEmpty(url);
    }

    private void installApk(Context context, String file) {

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File apkFile = new File(file);
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(context, "com.sample.stb.emu.free.provider", apkFile);
        } else {
            data = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.getApplicationContext().startActivity(intent);
    }

    /**
     * Clears the previous APK before streaming; if it cannot be deleted, the stream fails with
     * FileRuntimeException and nothing is downloaded.
     */
    io.reactivex.Observable<? extends DownloadStatus> findUpdate(String downloadUrl) {

        String file = getApkPath();
        File cached = new File(file);

        if (cached.exists()) {
            if (cached.delete()) {
                h.a.a_2.a("Previous update deleted");
            } else {
                return io.reactivex.Observable.error(new FileRuntimeException(""));
            }

        }
        h.a.a_2.a("Temporary file %s", file);

        return io.reactivex.Observable.create(StringPairConsumer.create(this, downloadUrl, file));
    }

    /**
     * Copies the response body into the file in reads of up to 4 KiB, emitting progress and
     * completing at the end. An unsuccessful HTTP status skips the copy, so control runs through
     * finally to the final RuntimeException; I/O errors go to onError instead.
     */
    void downloadFile(String url, String to, io.reactivex.ObservableEmitter<DownloadStatus> request) throws Exception {

        okio.BufferedSource in = null;
        okio.BufferedSink out = null;

        try {
            okhttp3.Request rq = new okhttp3.Request.Builder()
                    .url(url)
                    .build();

            okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
            okhttp3.Response response = client.newCall(rq).execute();
            if (!response.isSuccessful()) {
                h.a.a_2.c("Cannot get response from server");
            } else {
                in = response.body().source();
                // OkHttp reports -1 when the server sends no length, and that value is then shown
                // as the total.
                long length = response.body().contentLength();
                h.a.a_2.a("Update file length %d", length);
                File destination = new File(to);
                out = okio.Okio.buffer(okio.Okio.sink(destination));
                long totalRead = 0L;
                long totalPieceOfData = 0L;
                long place = 100L * 1024L; // every 100 kb

                // Disposal ends the loop early; the partial file is still flushed and closed, and
                // the stream completes.
                while (!request.isDisposed()) { // check if is cancelled
                    long read = in.read(out.buffer(), 1024 * 4);
                    if (read == -1L) {
                        break;
                    }
                    totalRead += read;
                    totalPieceOfData += read;
                    // Progress fires once more than 100 KiB has arrived since the last report:
                    // with full 4096-byte reads that is every 26th read (106,496 > 102,400), and
                    // the counter restarts at zero.
                    if (totalPieceOfData > place) {
                        totalPieceOfData = 0L;
                        DownloadStatus status = new DownloadProgress(totalRead, length);
                        request.onNext(status);
                    }
                }
                h.a.a_2.a("Closing input and output. Downloaded %d of %d", totalRead, length);
                in.close();

                out.flush();
                out.close();
                request.onComplete();
                return;
            }
        } catch (InterruptedIOException ex) {
            request.onError(ex);
            return;
        } catch (IOException ex) {
            request.onError(ex);
            return;
        } finally {
            // Covers the early exits; on the normal path both were already closed above.
            org.apache.commons.io.IOUtils.closeQuietly(in);
            org.apache.commons.io.IOUtils.closeQuietly(out);
        }

        request.onError(new RuntimeException("Cannot download update file"));
    }

    /**
     * Carries bytes received so far and the total for one progress event; onDownloadStatus shows
     * its toString as the dialog message.
     */
    private class DownloadProgress implements DownloadStatus {

        long downloaded = 0L;
        long total = 0L;

        DownloadProgress(long downloaded, long total) {
            this.downloaded = downloaded;
            this.total = total;
        }

        @Override
        @SuppressLint("DefaultLocale")
        public String toString() {
            return String.format("Downloaded %1$s of %2$s", Utils.formatBytes(downloaded, true), Utils.formatBytes(total, true));
        }
    }
}
