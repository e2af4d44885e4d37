package com.telvovia.stbemu.recording;

import c.b.o;

import com.google.gson.annotations.SerializedName;

import e.ab;
import e.w;
import e.z;

import f.l;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Recording task that downloads a URL to a file between startTime and stopTime; transient fields
 * stay out of serialization.
 */
public class Recorder implements RecordTask {

    @SerializedName("state")
    public int state;

    @SerializedName("errorCode")
    public int errorCode;

    @SerializedName("fileName")
    public String fileName;

    @SerializedName("url")
    public String url;

    @SerializedName("id")
    private int taskId;

    @SerializedName("startTime")
    private long startTime;

    @SerializedName("stopTime")
    private long stopTime;

    private transient c.b.b.b_2 scheduledTask = null;

    private transient g.h.a_2<Integer> stateSubject = g.h.a_2.c();

    private transient g.h.a_2<RecordProgress> progressSubject = g.h.a_2.c();

    @Override
    public int getId() {
        return taskId;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public long getStopTime() {
        return stopTime;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    @Override
    public void setId(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public void schedule2() {
        h.a.a_2.a("schedule()");
        // A start time already in the past gives a negative delay, which is clamped to 0 so
        // recording starts at once.
        long delay = startTime - new Date().getTime();

        if (delay < 0) {
            delay = 0;
        }

        h.a.a_2.a("delay: %d", delay);

        stateSubject.c_(1);

        // A repeat call does not schedule a second start while a handle is still held.
        if (scheduledTask == null) {
            scheduledTask = c.b.g.a_2.a().a().a(this::startRecording, delay, TimeUnit.MILLISECONDS);
        }
    }


    private boolean ensureParentDir(File file) {
        boolean success = true;
        if (!file.getParentFile().exists()) {
            if (!file.getParentFile().mkdirs()) {
                errorCode = -11;
                success = false;
            }
        }
        return success;
    }

    public int startRecording() {
        h.a.a_2.a("Starting...");
        state = 2;
        errorCode = 0;

        h.a.a_2.a("Starting record task at %s from URL: %s to file: %s", new Date(), url, fileName);

        // The handle still holds the pending start job; disposing it frees the field for the
        // download subscription.
        if (scheduledTask != null) {
            scheduledTask.a();
        }

        // From here on scheduledTask is the download subscription, which reportProgress and the
        // read loop check and dispose.
        scheduledTask = createSource(identity(fileName))
                .d(subscription -> onSubscribed(subscription))
                .a(() -> onWorkerFinished())
                .b(value -> setState(value), error -> h.a.a_2.b(error));

        return 0;
    }

    private String identity(String fileName2) {
        return fileName2;
    }

    void onSubscribed(c.b.b.b_2 subscription) throws Exception {
        state = 2;
        h.a.a_2.a("Subscription created");
    }

    void onWorkerFinished() throws Exception {
        state = 4;
        h.a.a_2.a("Record worker finished");
    }

    void setState(Integer value) throws Exception {
        state = value;
    }

    /**
     * startDownload runs each time the source is subscribed.
     */
    private c.b.j<Integer> createSource(String fileName2) {
        c.b.j<Integer> source = c.b.j.a(emitter -> startDownload(fileName2, emitter));

        return source;
    }

    void startDownload(String fileName2, c.b.k<Integer> emitter) throws Exception {
        getStateObservable().c_(2);

        o.b_2 worker = c.b.g.a_2.c().a();

        AtomicBoolean isRecording = new AtomicBoolean(true);

        AtomicLong downloadedSize = new AtomicLong(0);

        File file = new File(fileName2);
        // If the folder cannot be made, the error is emitted before any timer or network work
        // starts.
        if (!ensureParentDir(file)) {
            emitError(emitter, -11);
            return;
        }

        c.b.b.b_2 recurrentTask = scheduleProgressTimer(downloadedSize, isRecording, new AtomicInteger(0));

        // The download runs on a separate worker so the subscribing thread is not blocked.
        worker.a(() -> forwardDownload(emitter, file, downloadedSize, recurrentTask));
    }

    void forwardDownload(c.b.k<Integer> emitter, File file, AtomicLong downloadedSize, c.b.b.b_2 recurrentTask) {
        downloadToFile(emitter, file, downloadedSize, recurrentTask);
    }

    private c.b.b.b_2 scheduleProgressTimer(AtomicLong downloadedSize, AtomicBoolean isRecording, AtomicInteger counter) {
        // Ticks every second, after a first delay of one second.
        return c.b.g.a_2.a().a().a(() -> reportProgress(downloadedSize, this, isRecording, counter), 1, 1, TimeUnit.SECONDS);
    }

    void reportProgress(AtomicLong downloadedSize, Recorder task, AtomicBoolean isRecording2, AtomicInteger counter) {
        h.a.a_2.a("Downloaded: %d", downloadedSize.get());

        // Stop the recording once the scheduled stop time has passed
        if (task.stopTime < new Date().getTime()) {
            isRecording2.set(false);
            scheduledTask.a();
        }

        // Progress is published on the first tick of every 60
        int i = counter.getAndAdd(1);
        // The elapsed and total values divide milliseconds by 1000; the cast to int happens before
        // the division.
        if (i == 0) {
            progressSubject.c_(new RecordProgress((int) (new Date().getTime() - task.startTime) / 1000, (int) (task.stopTime - task.startTime) / 1000));
        } else if (i == 59) {
            counter.set(0);
        }
    }

    private void downloadToFile(c.b.k<Integer> emitter, File file, AtomicLong downloadedSize, c.b.b.b_2 recurrentTask2) {
        f.e_2 stream = null;
        f.d_2 sink = null;

        try {
            h.a.a_2.a("Record worker created");

            z request2 = new z.a_2().a(url).a();

            // The boolean setting is turned on, and both 10-second timeouts are applied to the
            // client.
            w httpClient = new w.a_2()
                    .c(true)
                    .b(10, TimeUnit.SECONDS)
                    .a(10, TimeUnit.SECONDS)
                    .a();

            ab response = httpClient.a(request2).b();

            // On an unsuccessful response nothing is emitted, but the progress timer is still
            // disposed at the end.
            if (response.d()) {
                stream = response.h().source();

                sink = l.a(l.b(file));

                long len = -1;
                // Reads at most 4096 bytes at a time and stops at end of stream or once the
                // subscription is disposed.
                while (!scheduledTask.p_() && (len = stream.read(sink.b(), 4096)) != -1) {
                    downloadedSize.addAndGet(len);
                }

                // The streams are closed here, and again in finally for the error paths, so they
                // are closed twice on success.
                stream.close();
                sink.flush();
                sink.close();

                state = 4;
                errorCode = 0;

                emitter.a(state);
                emitter.o_();

                h.a.a_2.a("Finished");
                stateSubject.c_(3);
            }
        } catch (FileNotFoundException ex) {
            h.a.a_2.b(ex);

            emitError(emitter, -11);
        } catch (IOException ex) {
            h.a.a_2.b(ex);

            emitError(emitter, -7);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    h.a.a_2.b(e);
                }
            }

            if (sink != null) {
                try {
                    sink.close();
                } catch (IOException e) {
                    h.a.a_2.b(e);
                }
            }
        }

        // Stops the progress timer whatever the outcome of the download.
        recurrentTask2.a();
    }

    private void emitError(c.b.k<Integer> emitter, int errorCode) {
        setError(errorCode);
        h.a.a_2.c("Task error: %d", errorCode);
        emitter.a(state);
        emitter.o_();
    }

    /**
     * Sets state to 3 and pushes -1 to the state observers.
     */
    private void setError(int errorCode) {
        state = 3;
        this.errorCode = errorCode;
        stateSubject.c_(-1);
    }


    /**
     * Marks the task done and disposes whichever job the handle holds at the time.
     */
    @Override
    public int complete() {
        state = 4;
        errorCode = 0;
        h.a.a_2.a("Record task finished at %s", new Date());

        if (scheduledTask != null) {
            scheduledTask.a();
        }

        return 4;
    }

    @Override
    public g.h.a_2<Integer> getStateObservable() {
        return stateSubject;

    }

    @Override
    public g.h.a_2<RecordProgress> getProgressObservable() {
        return progressSubject;
    }

}
