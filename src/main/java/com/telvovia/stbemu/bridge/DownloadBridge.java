/*
 * Exposes a download queue to page JavaScript through methods annotated with JavascriptInterface:
 * AddJob registers a job under a sequential id, StartJob and StopJob run or cancel its background
 * task, and GetQueueInfo reports jobs as JSON. Each job is paired with one DownloadTask, which
 * writes the state, size and progress fields of the job while streaming the URL to its file path;
 * the query methods serialize those same fields. A separate measure job is not in the map, starts
 * at once and is read through GetMeasureInfo. Several entry points only log their arguments
 * through traceVoidStub.
 */
package com.telvovia.stbemu.bridge;

import android.os.AsyncTask;
import android.webkit.JavascriptInterface;

import com.annimon.stream.Stream;
import com.telvovia.stbemu.webapi.WebApiBase;
import com.telvovia.stbemu.browser.ManagedWebView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadBridge extends WebApiBase {

    /**
     * Set by AddMeasureJob and null until then; GetMeasureInfo falls back to "[{}]" while it is
     * null.
     */
    private DownloadJob measureJob;

    /**
     * Keyed by Double because JavaScript passes ids as doubles, so an int id such as 3 is stored
     * and looked up as 3.0.
     */
    private HashMap<Double, DownloadJob> jobs = new HashMap<>();

    /**
     * Post-incremented by AddJob, so queued jobs get ids 0, 1, 2 in order of addition.
     */
    private int nextJobId = 0;

    public DownloadBridge(ManagedWebView hostActivity) {
        super(hostActivity);
    }

    @JavascriptInterface
    public boolean DeleteJob(double id, boolean fileToo) {
        traceVoidStub("DeleteJob: id = " + id + ", deleteFile = " + fileToo);

        // Cancelling interrupts the task; the download loop sees isCancelled and stops before its
        // next write.
        jobs.get(id).task.cancel(true);
        jobs.remove(id);

        return true;
    }

    @JavascriptInterface
    public boolean StartJob(double id) {
        traceVoidStub("StartJob: id = " + id);

        DownloadJob job = jobs.get(id);
        // A task that is already running is left alone, so a repeated start does not launch a
        // second download.
        if (job.task.getStatus() == AsyncTask.Status.RUNNING && !job.task.isCancelled()) {
            return true;
        }
        // An AsyncTask can be executed only once, so a finished or cancelled task is replaced by a
        // fresh one bound to the same job before executing.
        if (job.task.getStatus() != AsyncTask.Status.PENDING || job.task.isCancelled()) {
            DownloadTask task = new DownloadTask();
            task.job = job;
            job.task = task;
        }
        job.task.execute(job.url);

        return true;
    }

    @JavascriptInterface
    public boolean StopJob(double id) {
        traceVoidStub("StopJob: id = " + id);

        // The job stays in the map after cancelling, so StartJob can later run it again with a new
        // task.
        jobs.get(id).task.cancel(true);

        return true;
    }

    @JavascriptInterface
    public void AdjustJobPriority(double id, boolean increase) {
        traceVoidStub("AdjustJobPriority: id = " + id + ", rise = " + increase);
    }

    @JavascriptInterface
    public void PlayDownloadedMedia(double id) {
        traceVoidStub("PlayDownloadedMedia: id = " + id);
    }

    @JavascriptInterface
    public boolean AddJob(String url, String filePath) {
        traceVoidStub("AddJob: urlToDownload = " + url + ", filePath = " + filePath);

        // The int counter widens to a double id, which also becomes the map key below.
        DownloadJob job = new DownloadJob(nextJobId++, url);
        job.url = url;
        job.filePath = filePath;

        DownloadTask task = new DownloadTask();
        task.job = job;
        job.task = task;

        // The job is only registered here; nothing downloads until StartJob is called with its id.
        jobs.put(job.id, job);

        return true;
    }

    @JavascriptInterface
    public boolean AddMeasureJob(String urlToDownload) {
        traceVoidStub("AddMeasureJob: urlToDownload = " + urlToDownload);

        // The measure job always has id 0 and keeps the default file path, and replacing it drops
        // any earlier measure job.
        measureJob = new DownloadJob(0, urlToDownload);

        DownloadTask task = new DownloadTask();
        task.job = measureJob;
        measureJob.task = task;

        task.execute(urlToDownload);

        return true;
    }

    @JavascriptInterface
    public String GetQueueInfo() {
        traceVoidStub("GetQueueInfo()");

        return "[]";
    }

    /**
     * Takes a comma-separated id list; for example "0,2" parses to 0.0 and 2.0 and returns those
     * two jobs in that order, while an empty string returns every queued job.
     */
    @JavascriptInterface
    public String GetQueueInfo(String idList) {
        if (!idList.equals("")) {
            JSONArray arr = new JSONArray();

            String[] ids = idList.split(",");

            for (String id : ids) {
                DownloadJob job;
                double jobId = Double.parseDouble(id);
                job = jobs.get(jobId);

                arr.put(job.toJson());
            }

            traceVoidStub(String.format("GetQueueInfo: idList = %s, returns: %s", idList, arr.toString()));

            return arr.toString();
        }
        else {
            traceVoidStub("GetQueueInfo: idList = " + idList);

            return new JSONArray(Stream.of(jobs.values()).map(DownloadJob::toJson).toList()).toString();
        }
    }

    @JavascriptInterface
    public String GetMeasureInfo() {
        String result;
        try {
            JSONArray arr = new JSONArray();
            // Throws while measureJob is null, which the catch turns into the "[{}]" result.
            arr.put(measureJob.toJson());
            result = arr.toString();
            traceVoidStub("GetMeasureInfo: " + result);
        }
        catch (Exception e) {
            e.printStackTrace();
            result = "[{}]";
        }

        return result;
    }

    @JavascriptInterface
    public void RestoreJobs(String jobsInfo) {
        traceVoidStub("RestoreJobs: " + jobsInfo);
    }

    @JavascriptInterface
    public void InvalidateCatalog(String callbackMethod) {
        traceVoidStub(String.format("InvalidateCatalog(%s)", callbackMethod));
    }

    /**
     * State codes used here are 0 for Stopped, 2 for Running, 3 for Completed and 5 for Permanent
     * error; the task thread writes these fields while the JavaScript thread reads them through
     * toJson.
     */
    private static class DownloadJob {
        public int state = 0;
        String stateStr = "Stopped";
        public double id;
        public String url = "";
        String filePath = "/dev/null";
        int progressPct = 0;
        long sizeDone = 0;
        long sizeTotal = 0;
        int priority = 0;
        int attempt = 1;
        long timeWasted = 0;

        AsyncTask<String, Integer, String> task;

        DownloadJob(double id, String url) {
            this.id = id;
            this.url = url;
        }

        public JSONObject toJson() {

            JSONObject jsonObj = new JSONObject();

            try {
                jsonObj.put("id", this.id);
                jsonObj.put("state", this.state);
                jsonObj.put("stateStr", this.stateStr);
                jsonObj.put("url", this.url);
                jsonObj.put("filePath", this.filePath);
                jsonObj.put("progressPct", this.progressPct);
                jsonObj.put("sizeDone", this.sizeDone);
                jsonObj.put("sizeTotal", this.sizeTotal);
                jsonObj.put("prio", this.priority);
                jsonObj.put("attempt", this.attempt);
                jsonObj.put("timeWasted", this.timeWasted);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            return jsonObj;
        }
    }

    private static class DownloadTask extends AsyncTask<String, Integer, String> {
        DownloadJob job;

        @Override
        protected String doInBackground(String... url) {
            BufferedInputStream input = null;
            OutputStream output = null;

            try {
                URL aURL = new URL(url[0]);

                URLConnection conection = aURL.openConnection();
                conection.connect();

                // This is -1 when the server sends no length, which selects the fixed-size branch
                // below.
                int lenghtOfFile = conection.getContentLength();
                job.sizeTotal = lenghtOfFile;
                job.state = 2;
                job.stateStr = "Running...";

                long beginTimeMillis = System.currentTimeMillis();

                input = new BufferedInputStream(aURL.openStream());
                output = new FileOutputStream(job.filePath);

                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // Checked once per 1024-byte buffer, so a cancel takes effect at the next
                    // read; the finally block still closes both streams.
                    if (isCancelled()) {
                        job.state = 0;
                        job.stateStr = "Stopped";
                        return null;
                    }

                    total += count;

                    if (lenghtOfFile > 0) {
                        job.sizeDone = total;
                        // For example 512 of 2048 bytes gives floor(0.25 * 100) = 25 percent.
                        job.progressPct = (int) Math.floor((double) total / lenghtOfFile * 100);
                    } else {
                        job.sizeTotal = 1048576;
                        job.sizeDone = job.sizeTotal;
                        job.progressPct = 100;
                    }

                    // With a known length, reading past it ends the loop without writing that last
                    // buffer.
                    if (lenghtOfFile > 0 && total > lenghtOfFile) break;

                    publishProgress((int) (total * 100 / lenghtOfFile));
                    output.write(data, 0, count);
                }

                long endTimeMillis = System.currentTimeMillis();

                job.timeWasted = endTimeMillis - beginTimeMillis;
                job.stateStr = "Completed";
                job.state = 3;

                output.flush();
            }
            catch (Exception e) {
                e.printStackTrace();

                // Any failure to connect, open the file or read ends the job with this state.
                job.state = 5;
                job.stateStr = "Permanent error";
            }
            finally {
                try {
                    if (input != null) input.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    if (output != null) output.close();
                }
                catch (IOException eee) {
                    eee.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }
    }
}
