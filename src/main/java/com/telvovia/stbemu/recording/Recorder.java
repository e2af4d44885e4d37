/*
 * Runs one timed HTTP recording. schedule2 waits until startTime on a computation worker; then
 * startRecording subscribes to an RxJava 2 Observable whose body starts a one-second progress
 * timer and copies the url's response into fileName on an io worker. scheduledTask is shared: it
 * first holds the delayed start and then the download subscription, and the copy loop stops once
 * it is disposed, either by complete() or by the timer after stopTime. Results are reported both
 * in Gson-serialized fields and on two transient RxJava 1 subjects.
 */
package com.telvovia.stbemu.recording;

import io.reactivex.Scheduler;

import com.google.gson.annotations.SerializedName;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class Recorder implements RecordTask {

    /**
     * Set to 2 on start, 3 on error and 4 on finish or complete(), and also overwritten by each
     * value the download Observable emits.
     */
    @SerializedName("state")
    public int state;

    /**
     * 0 on start or success, -11 when the parent directory can't be created or a
     * FileNotFoundException occurs, and -7 on an unsuccessful response or any other IOException.
     */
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

    /**
     * Its disposed flag is what ends the copy loop, so disposing it stops a running download as
     * well as a pending start.
     */
    private transient io.reactivex.disposables.Disposable scheduledTask = null;

    /**
     * Emits 1 on scheduling, 2 when the download starts, 3 on success and -1 on error.
     */
    private transient rx.subjects.PublishSubject<Integer> stateSubject = rx.subjects.PublishSubject.create();

    private transient rx.subjects.PublishSubject<RecordProgress> progressSubject = rx.subjects.PublishSubject.create();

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
        // startTime minus now in milliseconds, clamped to 0 so a past start begins at once; a
        // start 5000 ms ahead waits 5000 ms.
        long delay = startTime - new Date().getTime();

        if (delay < 0) {
            delay = 0;
        }

        h.a.a_2.a("delay: %d", delay);

        stateSubject.onNext(1);

        // While scheduledTask is non-null, whether it is a pending start or a running download,
        // repeat calls schedule nothing new, though each still emits 1.
        if (scheduledTask == null) {
            scheduledTask = io.reactivex.schedulers.Schedulers.computation().createWorker().schedule(this::startRecording, delay, TimeUnit.MILLISECONDS);
        }
    }


    /**
     * Creates any missing parent directories; if mkdirs fails it records -11 and returns false.
     */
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

    /**
     * Runs when the delay ends but is public, so it may also be called directly; it resets state
     * and errorCode and always returns 0.
     */
    public int startRecording() {
        h.a.a_2.a("Starting...");
        state = 2;
        errorCode = 0;

        h.a.a_2.a("Starting record task at %s from URL: %s to file: %s", new Date(), url, fileName);

        // Disposing the pending start first means a direct call cancels the delayed run instead of
        // allowing a second download.
        if (scheduledTask != null) {
            scheduledTask.dispose();
        }

        // Subscribing runs startDownload at once on this thread. Each emitted value overwrites
        // state, and doOnComplete then sets it to 4, even after an error, because emitError also
        // completes; errorCode keeps the distinction.
        scheduledTask = createSource(identity(fileName))
                .doOnSubscribe(subscription -> onSubscribed(subscription))
                .doOnComplete(() -> onWorkerFinished())
                .subscribe(value -> setState(value), error -> h.a.a_2.b(error));

        return 0;
    }

    private String identity(String fileName2) {
        return fileName2;
    }

    void onSubscribed(io.reactivex.disposables.Disposable subscription) throws Exception {
        state = 2;
        h.a.a_2.a("Subscription created");
    }

    /**
     * Runs on the thread that completes the emitter: the io worker, or the subscribing thread when
     * the directory check fails.
     */
    void onWorkerFinished() throws Exception {
        state = 4;
        h.a.a_2.a("Record worker finished");
    }

    void setState(Integer value) throws Exception {
        state = value;
    }

    private io.reactivex.Observable<Integer> createSource(String fileName2) {
        io.reactivex.Observable<Integer> source = io.reactivex.Observable.create(emitter -> startDownload(fileName2, emitter));

        return source;
    }

    /**
     * Emits 2, checks the output directory, starts the progress timer, then hands the copy to an
     * io worker and returns without waiting.
     */
    void startDownload(String fileName2, io.reactivex.ObservableEmitter<Integer> emitter) throws Exception {
        getStateObservable().onNext(2);

        Scheduler.Worker worker = io.reactivex.schedulers.Schedulers.io().createWorker();

        AtomicBoolean isRecording = new AtomicBoolean(true);

        AtomicLong downloadedSize = new AtomicLong(0);

        File file = new File(fileName2);
        if (!ensureParentDir(file)) {
            // This failure happens before any timer or HTTP call exists, so only the worker needs
            // disposing.
            emitError(emitter, -11);
            worker.dispose();
            return;
        }

        // The timer is passed down so the copy can cancel it when done; the counter starting at 0
        // makes the first tick publish progress.
        io.reactivex.disposables.Disposable recurrentTask = scheduleProgressTimer(downloadedSize, isRecording, new AtomicInteger(0));

        worker.schedule(() -> {
            try {
                forwardDownload(emitter, file, downloadedSize, recurrentTask);
            } finally {
                // Disposes the one-shot worker even if the copy throws.
                worker.dispose();
            }
        });
    }

    void forwardDownload(io.reactivex.ObservableEmitter<Integer> emitter, File file, AtomicLong downloadedSize, io.reactivex.disposables.Disposable recurrentTask) {
        downloadToFile(emitter, file, downloadedSize, recurrentTask);
    }

    private io.reactivex.disposables.Disposable scheduleProgressTimer(AtomicLong downloadedSize, AtomicBoolean isRecording, AtomicInteger counter) {
        return io.reactivex.schedulers.Schedulers.computation().createWorker().schedulePeriodically(() -> reportProgress(downloadedSize, this, isRecording, counter), 1, 1, TimeUnit.SECONDS);
    }

    void reportProgress(AtomicLong downloadedSize, Recorder task, AtomicBoolean isRecording2, AtomicInteger counter) {
        h.a.a_2.a("Downloaded: %d", downloadedSize.get());

        // Stop the recording once the scheduled stop time has passed
        if (task.stopTime < new Date().getTime()) {
            isRecording2.set(false);
            // Disposing the download subscription makes the copy loop exit before its next read.
            scheduledTask.dispose();
        }

        // Progress is published on the first tick of every 60
        int i = counter.getAndAdd(1);
        if (i == 0) {
            // The values are elapsed and total seconds: a start 90000 ms ago with a 3600000 ms
            // span gives 90 and 3600.
            progressSubject.onNext(new RecordProgress((int) (new Date().getTime() - task.startTime) / 1000, (int) (task.stopTime - task.startTime) / 1000));
        } else if (i == 59) {
            // The counter runs from 0 to 59 and then resets, so with one-second ticks progress
            // appears at about 1 s, 61 s, 121 s and so on.
            counter.set(0);
        }
    }

    /**
     * Performs a blocking GET of url into file while adding byte counts to downloadedSize. The
     * progress timer is disposed after the try block whatever the response.
     */
    private void downloadToFile(io.reactivex.ObservableEmitter<Integer> emitter, File file, AtomicLong downloadedSize, io.reactivex.disposables.Disposable recurrentTask2) {
        BufferedSource stream = null;
        BufferedSink sink = null;

        try {
            h.a.a_2.a("Record worker created");

            Request request2 = new Request.Builder().url(url).build();

            // Builds a new client per call with 10-second connect and read timeouts, so a stream
            // stalled for 10 s ends in an IOException and code -7.
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .build();

            Response response = httpClient.newCall(request2).execute();

            // On an unsuccessful response an error is emitted, and the progress timer is still
            // disposed at the end.
            if (response.isSuccessful()) {
                stream = response.body().source();

                sink = Okio.buffer(Okio.sink(file));

                long len = -1;
                // Reads up to 4096 bytes per pass into the sink's buffer until read returns -1 or
                // scheduledTask is disposed.
                while (!scheduledTask.isDisposed() && (len = stream.read(sink.buffer(), 4096)) != -1) {
                    downloadedSize.addAndGet(len);
                }

                stream.close();
                sink.flush();
                sink.close();

                // Reaching this point counts as success whether the stream ended or the stop time
                // cut it short.
                state = 4;
                errorCode = 0;

                emitter.onNext(state);
                emitter.onComplete();

                h.a.a_2.a("Finished");
                stateSubject.onNext(3);
            } else {
                emitError(emitter, -7);
            }
        } catch (FileNotFoundException ex) {
            // FileNotFoundException is caught before its superclass IOException, so it maps to -11
            // rather than -7.
            h.a.a_2.b(ex);

            emitError(emitter, -11);
        } catch (IOException ex) {
            h.a.a_2.b(ex);

            emitError(emitter, -7);
        } finally {
            // Covers exits by exception mid-copy, where the closes above were never reached.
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

        recurrentTask2.dispose();
    }

    /**
     * Records the code, then emits state 3 and completes the emitter, so doOnComplete still runs.
     */
    private void emitError(io.reactivex.ObservableEmitter<Integer> emitter, int errorCode) {
        setError(errorCode);
        h.a.a_2.c("Task error: %d", errorCode);
        emitter.onNext(state);
        emitter.onComplete();
    }

    private void setError(int errorCode) {
        state = 3;
        this.errorCode = errorCode;
        stateSubject.onNext(-1);
    }


    @Override
    public int complete() {
        // Marks the task finished and disposes scheduledTask, so a pending start never fires and a
        // running copy stops at its next loop check; it returns 4 regardless of the prior state.
        state = 4;
        errorCode = 0;
        h.a.a_2.a("Record task finished at %s", new Date());

        if (scheduledTask != null) {
            scheduledTask.dispose();
        }

        return 4;
    }

    @Override
    public rx.subjects.PublishSubject<Integer> getStateObservable() {
        // Returns the same PublishSubject on every call; subscribers receive only values emitted
        // after they subscribe.
        return stateSubject;

    }

    @Override
    public rx.subjects.PublishSubject<RecordProgress> getProgressObservable() {
        return progressSubject;
    }

}
