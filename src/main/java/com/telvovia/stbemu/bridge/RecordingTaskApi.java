/*
 * Exposes PVR recording tasks to a web page through @JavascriptInterface methods, each forwarding
 * to a MagPvrService that the constructor binds asynchronously. Every call goes through
 * getServiceOptional, so before onServiceConnected runs, or after a disconnect, the methods fall
 * back to their empty answer ("[]", "{}", -1 or -4). Results are built by chaining this package's
 * small Function, Predicate and Consumer classes over Optional and Stream, and most results pass
 * through stubResult before returning. Failures reach the page as numeric codes rather than
 * exceptions.
 */
package com.telvovia.stbemu.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.webkit.JavascriptInterface;

import com.annimon.stream.Optional;
import com.google.gson.reflect.TypeToken;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.webapi.WebApiBase;
import com.telvovia.stbemu.recording.RecordTask;
import com.telvovia.stbemu.recording.Recorder;
import com.telvovia.stbemu.settings.Salt;
import com.telvovia.stbemu.services.MagPvrService;
import com.telvovia.stbemu.browser.ManagedWebView;
import h.a.a_2;
import org.apache.commons.lang3.math.NumberUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordingTaskApi extends WebApiBase {

    /**
     * Creation is refused with -9 once the service already holds this many recordings.
     */
    private int maxRecordingCount = 10;

    private boolean serviceBound = false;
    private MagPvrService boundService;

    /**
     * Set from the binder callbacks; boundService is kept after a disconnect, so serviceBound
     * alone decides whether it is used.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            MagPvrService.LocalBinder binder = (MagPvrService.LocalBinder) service;
            boundService = binder.getService();
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            serviceBound = false;
        }
    };

    public RecordingTaskApi(ManagedWebView webView) {
        super(webView);

        Context context = App.getInstance();
        Intent intent = new Intent(context, MagPvrService.class);
        // Binding is asynchronous, so calls made before onServiceConnected see no service.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private Optional<MagPvrService> getServiceOptional() {
        return serviceBound
                ? Optional.ofNullable(boundService)
                : Optional.<MagPvrService>empty();
    }

    /**
     * Returns 0 for any text it cannot read, and CreateTask treats 0 as an incorrect time.
     */
    private long parseTimeToMillis(String time) {
        long millis;

        try {
            // Text that matches yyyyMMddHHmmss is read in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            millis = sdf.parse(time).getTime();
        } catch (ParseException e) {
            // Not a formatted date: the value is taken as seconds
            millis = (long) (NumberUtils.toDouble(time) * 1000L);
        } catch (Exception e) {
            // Any other exception also ends in 0.
            a_2.b(e);
            millis = 0L;
        }

        return millis;
    }

    // Result:
    // task id on success, otherwise
    // -1: incorrect time
    // -3: incorrect period
    // -4: recording service not available
    // -9: max task count
    // 5: wrong file name
    @JavascriptInterface
    public String CreateTask(String id, String fileName, String startTime, String endTime) {
        long start = parseTimeToMillis(startTime);
        long end = parseTimeToMillis(endTime);
        return CreateTask(id, fileName, start, end);
    }

    @JavascriptInterface
    public String CreateTask(String url, String fileName, long start, long end) {
        stub(new Object[]{url, fileName, start, end});
        return __CreateTask(url, fileName, start, end);
    }

    /**
     * Checks run in this order: count, zero time, reversed times, span, then path; the first
     * failure decides the code, and only after all pass is a Recorder built and scheduled.
     */
    private String __CreateTask(String url, String fileName, long start, long end) {
        // With no service bound, the count is taken as 0, so this check passes and the request
        // ends later with "-4". With maxRecordingCount at 10 and 10 recordings held, the result is
        // "-9".
        if (getServiceOptional().map(MagPvrService::getRecordings).map(List::size).orElse(0) >= maxRecordingCount) {
            a_2.a("Can't create record task. Reached max task count: %d", maxRecordingCount);
            return String.valueOf(-9);
        }

        if (start == 0 || end == 0) {
            a_2.c("Incorrect time: %s or %s", start, end);
            return String.valueOf(-1);
        }

        Date startTime = new Date(start);
        Date stopTime = new Date(end);
        // Equal start and end pass, because after is strict.
        if (startTime.after(stopTime)) {
            a_2.c("Start date is after end date: %s or %s", startTime, stopTime);
            return String.valueOf(-3);
        }

        // A span of exactly 86400000 ms still passes; 86400001 ms returns -3.
        Date range = new Date(end - start);
        if (range.getTime() > 24 * 3600 * 1000) {
            a_2.c("Incorrect time range %s. Should be less then 24 hours", range);
            return String.valueOf(-3);
        }

        a_2.a("Task time: %s -> %s", startTime, stopTime);

        // Because && binds tighter than ||, a ".." segment rejects the path even when its prefix
        // is valid; "USB-1/a/../b" returns 5.
        if (!fileName.startsWith("/media/USB-") &&
                !fileName.startsWith("/ram/media/USB-") &&
                !fileName.startsWith("USB-") &&
                !fileName.startsWith("/storage/") ||
                hasParentSegment(fileName)) {
            a_2.c("Wrong file name %s", fileName);
            return String.valueOf(5);
        }

        Recorder recorder = new Recorder();
        recorder.url = url;
        recorder.fileName = fileName;
        recorder.setStartTime(start);
        recorder.setStopTime(end);

        // The scheduleTask result only has to be non-null: TaskResultFunction ignores it and
        // returns the recorder's id, and a null result gives "-4", just as a missing service does.
        return stubResult((String) getServiceOptional()
                .map(ScheduleTaskFunction.create(recorder))
                .map(TaskResultFunction.of(recorder))
                .map(IntegerToStringFunction.getInstance())
                .orElse(String.valueOf(-4)), new Object[0]);
    }

    private <T> T stubResult(T result, Object[] args) {
        return traceStub(result, args);
    }

    /**
     * Splits on "/" so only a whole ".." component counts; a name like "..x" is allowed.
     */
    private static boolean hasParentSegment(String path) {
        for (String segment : path.split("/")) {
            if ("..".equals(segment)) {
                return true;
            }
        }
        return false;
    }

    @JavascriptInterface
    public String GetAllTasks() {
        return stubResult((String) getServiceOptional()
                .map(ServiceTaskListFunction.getInstance())
                .map(ListToJsonFunction.of(Salt.getGson()))
                .orElse("[]"), new Object[0]);
    }

    @JavascriptInterface
    public String GetTasksByIDs(String ids) {
        // ids must be a JSON array of integers, for example "[3,7]".
        final ArrayList<Integer> taskIdList = Salt.getGson().fromJson(ids, new TypeToken<List<Integer>>() {}.getType());

        // Without a service the answer is an empty JSON array; otherwise tasks come back in the
        // service's order, not the order of ids.
        final List<RecordTask> recordTasks = (List<RecordTask>) getServiceOptional()
                .map(ServiceTaskIdsFunction.getInstance())
                .map(IdListToStreamFunction.getInstance())
                .map(ListToTaskStreamFunction.of(taskIdList))
                .orElse(new ArrayList<RecordTask>());

        return stubResult(Salt.getGson().toJson(recordTasks), new Object[]{ids});
    }

    @JavascriptInterface
    public String GetTaskByID(String id) {
        int taskId;
        try {
            // A non-numeric id answers "{}" without touching the service.
            taskId = Integer.valueOf(id);
        } catch (NumberFormatException e) {
            return stubResult("{}", new Object[]{id});
        }

        final Optional<RecordTask> task = findTaskOptional(taskId);
        // An unknown id and an unbound service both give "{}".
        return stubResult((String) task.map(TaskToJsonFunction.of(task)).orElse("{}"), new Object[]{taskId});
    }

    /**
     * Shared by GetTaskByID and updateEndTime; the result is empty when the service is unbound or
     * no task has the id.
     */
    private Optional<RecordTask> findTaskOptional(int taskId) {
        return getServiceOptional()
                    .map(ServiceLookupFunction.getInstance())
                    .map(ListToStreamFunction.getInstance())
                    .flatMap(FindTaskByIdFunction.of(taskId));
    }

    // removeType 0 removes the task only; 1, 2 and 3 also delete the recorded file
    @JavascriptInterface
    public void RemoveTask(String id, int removeType) {
        stub(new Object[]{id, removeType});
        int taskId;

        try {
            // A bad id returns early without touching the service; with no service bound, nothing
            // is removed.
            taskId = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            a_2.c("Incorrect task id: %s", id);
            return;
        }

        // Every recording with this id is removed, and removeType is applied to each one.
        getServiceOptional().ifPresent(RemoveTaskConsumer.of(taskId, removeType));
    }

    /**
     * Package-private so that TaskDeleteConsumer can remove a recorded file; a missing file is not
     * treated as an error.
     */
    static void deleteFile(String unixPath) {
        File file = new File(unixPath);
        if (file.exists()) {
            if (file.delete()) {
                a_2.a("File %s deleted", unixPath);
            } else {
                a_2.c("File %s hasn't been deleted", unixPath);
            }
        } else {
            a_2.a("File %s doesn't exist. Nothing to delete", unixPath);
        }
    }

    // success: 0
    @JavascriptInterface
    public int ChangeEndTime(String id, String endTime) {
        stub(new Object[]{id, endTime});
        int taskId;

        try {
            taskId = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return stubResult(-4, new Object[]{id});
        }

        // Codes: -4 for a non-numeric id or an unknown task, -1 when no service is bound, and -3
        // when the new end time is rejected and the task is removed.
        return stubResult((Integer) getServiceOptional()
                        .map(ChangeEndTimeFunction.of(this, taskId, endTime))
                        .orElse(-1),
                new Object[]{taskId, endTime});
    }

    /**
     * Runs inside ChangeEndTime's Optional chain with the bound service; RecordingTaskCastFunction
     * expects the found task to be a Recorder.
     */
    Integer updateEndTime(int taskId, String endTime, MagPvrService service) {
        return (Integer) findTaskOptional(taskId)
                .map(RecordingTaskCastFunction.getInstance())
                .map(SetStartTimeFunction.of(this, endTime, service))
                .orElse(-4);
    }

    Integer setStartTime(String endTime, MagPvrService service, Recorder recorder) {
        // The stop time is written before the check, so a rejected value is stored on the task
        // just before the task is removed.
        recorder.setStopTime(parseTimeToMillis(endTime));
        int status = 0;
        // An unreadable time (0) or one earlier than the start removes the task and returns -3; an
        // end equal to the start is kept.
        if (recorder.getStopTime() == 0 ||
                recorder.getStopTime() < recorder.getStartTime()) {
            service.removeTask(recorder);
            status = -3;
        }
        // Runs on success and failure alike, after any removal.
        service.refreshTasks();
        return status;
    }

    @JavascriptInterface
    public void SetMaxRecordingCnt(int cnt) {
        stub(new Object[]{cnt});
        // No bounds are enforced: 0 or a negative count makes every later CreateTask return -9,
        // even with no service bound.
        this.maxRecordingCount = cnt;
    }
}
