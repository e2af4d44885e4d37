/*
 * Simulates a firmware update for page JavaScript. startCheck marks the check state and starts a
 * background fetch that reads image header lines from the given URL into imageInfo, and the
 * getImage*Str methods expose those values. startUpdate resets progress and persists the image
 * fields. getPercents then advances progress by 20 per poll until 100 and posts a runnable that
 * refreshes the main activity. The methods share percent, state, status and imageInfo; status is
 * volatile, and the fetch task writes it from its background thread.
 */
package com.telvovia.stbemu.bridge;

import android.os.AsyncTask;
import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.browser.ManagedWebView;
import com.telvovia.stbemu.webapi.WebApiBase;

import h.a.a_2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class FirmwareUpdateInterface extends WebApiBase {
    private int percent = 0;
    /**
     * state is 0 before any check and 2 after startCheck until getStatusStr reads it. It becomes 1
     * after that read or after startUpdate.
     */
    private int state = 0; //0..2
    private ImageInfo imageInfo = new ImageInfo();
    /**
     * Holds numeric codes set by the check and update steps; its initial value is the same code a
     * successful fetch writes back.
     */
    private volatile int status = 0x15;

    public FirmwareUpdateInterface(ManagedWebView context) {
        super(context);
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public String getStatusStr() { //status string
        String str = "";
        // Example: after startCheck, the first call returns "File check finished" and drops state
        // to 1. Later calls report from percent: 0 gives "IDLE", 20 to 80 give "Updating...", and
        // 100 gives "Finished".
        if (state == 0) {
            str = "";
        } else if (state == 2) {
            str = "File check finished";
            state = 1;
        } else if (state == 1) {
            if (percent == 0) {
                str = "IDLE";
            } else if (percent > 0 && percent < 100) {
                str = "Updating...";
            } else if (percent == 100) {
                str = "Finished";
            }
        }

        return stub(str);
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public int getStatus() {
        return stub(status);
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public int getPercents() {
        // Trace after startUpdate sets percent to 20: four polls return 20, 40, 60 and 80, and the
        // fourth lifts percent to 100. The fifth poll returns 100. Since percent stays at 100,
        // every later poll sets status and posts the runnable again.
        int retval = percent;
        // Each call advances the simulated progress by 20%
        if (percent < 100)
            percent += 20;

        if (percent == 100) {
            status = 0x10;
            // The posted runnable calls refreshActivity, which casts activity to MainActivity
            // before handing it to Utils.runOnActivity.
            Utils.runOnMainThread(
                    getContext(),
                    UpdateFinishedRunnable.create(this)
            );
        }

        return stub(retval);
    }

    void refreshActivity() {
        Utils.runOnActivity((MainActivity) activity);
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public int getActiveBank() {
        return stub(getRdirStore().getInteger("GetCurrentBank"));
    }

    @JavascriptInterface
    public int GetFlashBankCount() {
        // Always reports two flash banks, whatever getActiveBank returns.
        return traceStub(2);
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void startCheck(String fileName) {
        traceVoidStub(fileName);
        state = 2;
        status = 0x17;
        // execute returns at once, so imageInfo and status are filled later; the getImage*Str
        // methods can return null until the fetch has read the matching lines.
        new ImageInfoFetchTask().execute(fileName);
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public String getImageVersionStr() {
        return traceStub(imageInfo.version);
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public String getImageDateStr() {
        return traceStub(imageInfo.date);
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public String getImageDescStr() {
        return traceStub(imageInfo.description);
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void startUpdate(int bankNum, String bankTitle) {
        traceVoidStub(bankNum, bankTitle);

        //When we start the update, we need to update status
        state = 1;
        status = 0x6;
        // Starting at 20 makes the first getPercents poll return 20 and getStatusStr report
        // "Updating...".
        percent = 20;

        // The image fields are stored and saved only when the fetch found all three header lines;
        // progress polling runs either way.
        if (imageInfo.version != null && imageInfo.description != null && imageInfo.date != null) {
            a_2.a("Upgrading MainActivity firmware...");
            database.setImageVersion(imageInfo.version);
            database.setImageDescription(imageInfo.description);
            database.setImageDate(imageInfo.date);
            resources.save(database);
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void startAutoUpdate(String fileName, boolean checkVersion) {
        traceVoidStub(fileName, checkVersion);
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void eventProgress() {
        traceVoidStub();
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void eventStateChanged() {
        traceVoidStub();
    }

    /**
     * Each field stays null until its header line is read. imageInfo is never replaced, so values
     * from an earlier check remain when a later file lacks that line.
     */
    private static class ImageInfo {
        String date;
        String version;
        String description;
    }

    private class ImageInfoFetchTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {
            try {
                status = 0x17;
                URL url = new URL(params[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // Reads the image header lines up to the data marker
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    a_2.a("line: %s", line);
                    if (line.startsWith("Date:")) {
                        // substring keeps everything after the colon, including any leading space,
                        // so "Image Version: 1.2" stores " 1.2".
                        imageInfo.date = line.substring("Date:".length());
                    } else if (line.startsWith("Image Version:")) {
                        imageInfo.version = line.substring("Image Version:".length());
                    } else if (line.startsWith("Image Description:")) {
                        imageInfo.description = line.substring("Image Description:".length());
                    }

                    // The marker is checked after the prefix tests; no line past it is read.
                    if (line.startsWith("Start data...")) {
                        break;
                    }
                }

                bufferedReader.close();
                a_2.a("Image info:%s::%s::%s", imageInfo.date, imageInfo.version, imageInfo.description);
                status = 0x15;
            } catch (Exception e) {
                a_2.b(e);
                status = 0x1b;
            }

            // The task overrides no other step, so this empty result is not used.
            return "";
        }
    }
}
