/*
 * Keeps a list of recording tasks and shows one system notification per task, keyed by the task's
 * id. Each scheduled task gets a sequential id and a state subscription; its state changes come
 * back through onTaskStateChanged, which posts a "scheduled" notification or starts progress
 * updates. Removing a task cancels its notification and either leaves foreground mode or moves it
 * to the next task's last notification. The task list is guarded by its own monitor, and every
 * change ends with refreshTasks over all tasks.
 */
package com.telvovia.stbemu.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.recording.RecordProgress;
import com.telvovia.stbemu.recording.RecordTask;

import h.a.a_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.digitalstb.R;

public final class MagPvrService extends Service implements RecordingProvider {

    /**
     * Live list shared with callers of getRecordings; changes in this class lock on it.
     */
    private final List<RecordTask> tasks = new ArrayList<>();
    private final IBinder binder = new LocalBinder();
    /**
     * Last id handed out; ids start at 1 and also serve as notification ids.
     */
    private int taskCounter;
    /**
     * Holds the last Notification posted for each id, so removeTask can reuse a remaining task's
     * notification without rebuilding it.
     */
    private HashMap<Integer, Notification> notificationsById;

    public MagPvrService() {
        taskCounter = 0;
        notificationsById = new HashMap<>();
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        a_2.a("Service created");
        refreshTasks();
    }

    /**
     * Auto-cancel is off, so tapping does not dismiss the notification; only cancelNotification
     * removes it.
     */
    private NotificationCompat.Builder buildNotification(final String title, final String contentText) {
        return new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(title)
                .setContentText(contentText)
                .setAutoCancel(false);
    }

    private void postNotification(final int id, final String title, final String contentText) {

        NotificationCompat.Builder builder = buildNotification(title, contentText);


        // Tapping opens MainActivity with its parent activities on the back stack.
        Intent resultIntent = new Intent(this, MainActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(resultIntent);

        // Every notification uses request code 0 with FLAG_UPDATE_CURRENT, so they all share one
        // PendingIntent, which is updated in place.
        builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = builder.build();
        notificationManager.notify(id, notification);

        notificationsById.put(id, notification);
    }

    /**
     * Unlike postNotification, this sets no content intent, so tapping the notification opens
     * nothing.
     */
    private void postPlainNotification(final int id, final String title, final String contentText) {
        postProgressNotification(id, title, contentText, null);
    }

    private void postProgressNotification(final int id, final String title, final String contentText, final RecordProgress progress) {
        NotificationCompat.Builder builder = buildNotification(title, contentText);
        if (progress != null) {
            builder.setProgress(progress.getEnd(), progress.getEnd(), false);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = builder.build();

        notificationManager.notify(id, notification);

        notificationsById.put(id, notification);
    }

    /**
     * Cancels the notification and drops its entry from notificationsById, so it can no longer be
     * picked for foreground mode.
     */
    private void cancelNotification(final int id) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.cancel(id);
        notificationsById.remove(id);
    }

    @Override
    public List<RecordTask> getRecordings() {
        return tasks;
    }

    public boolean scheduleTask(RecordTask task) {
        a_2.a("schedule(%s)", task.toString());

        synchronized (tasks) {
            // Pre-increment under the lock gives each task a distinct id, even with concurrent
            // calls: the first task gets 1, the next 2.
            task.setId(++taskCounter);
            tasks.add(task);

            // Subscribes inside the lock, so the task already has its id and is in the list before
            // any state callback arrives.
            observeTask(task);
        }
        // Called after the lock is released; scheduleTask always reports success.
        refreshTasks();

        return true;
    }

    private void observeTask(RecordTask task) {
        task.getStateObservable()
            .subscribe(RecordingStatusCallback.create(this, task));
    }

    /**
     * States -1, 0 and 3 are ignored here; 1 shows the start-time notification; 2 switches to the
     * stop-time notification and begins progress updates. Any other value is only logged.
     */
    void onTaskStateChanged(RecordTask task, Integer state) {
        switch (state) {
            case -1:
            case 0:
            case 3:
                break;
            case 1:
                showScheduledNotification(task);
                break;
            case 2:
                startTaskExecution(task);
                break;
            default:
                a_2.c("Incorrect task state: %d", state);
                break;
        }
    }

    private void showScheduledNotification(RecordTask task) {
        postNotification(task.getId(), getString(R.string.pvr_notification_title),
                String.format(getString(R.string.pvr_notification_task_scheduled),
                        task.getId(), new Date(task.getStartTime())));
    }

    private void startTaskExecution(RecordTask task) {
        postPlainNotification(task.getId(), getString(R.string.pvr_notification_title),
                String.format(getString(R.string.pvr_notification_task_executing),
                        task.getId(), new Date(task.getStopTime())));

        // Progress events reach updateTaskProgress, which reposts the same notification id, so the
        // "executing" notification is replaced rather than duplicated.
        task.getProgressObservable()
            .subscribe(RecordingEventCallback.create(this, task));
    }

    /* Package private */ void updateTaskProgress(RecordTask task, RecordProgress progress) {
        postProgressNotification(task.getId(), getString(R.string.pvr_notification_title),
                              String.format(getString(R.string.pvr_notification_task_executing),
                                            task.getId(), new Date(task.getStopTime())),
                              progress);
    }

    public void removeTask(RecordTask rt) {
        synchronized (tasks) {
            // The task is completed before its notification is cancelled and before it leaves the
            // list.
            rt.complete();
            cancelNotification(rt.getId());

            tasks.remove(rt);

            if (tasks.isEmpty()) {
                stopForeground(true);
            } else {
                // The first remaining task is chosen. If it has a stored notification, that
                // notification goes to a callback for its id; if not, a supplier for this service
                // runs instead.
                RecordTask nextTask = tasks.get(0);
                int taskId = nextTask.getId();

                com.annimon.stream.Optional.ofNullable(notificationsById.get(taskId))
                        .map(PvrNotificationCallback.create(this, taskId))
                        .orElseGet(PvrServiceSupplier.create(this));
            }
        }

        refreshTasks();
    }

    /* Package private */ Boolean startForegroundNotification(int taskId, Notification notification) {
        startForeground(taskId, notification);
        return true;
    }

    /* Package private */ Boolean stopForegroundNotification() {
        stopForeground(true);
        return false;
    }

    public class LocalBinder extends Binder {

        public MagPvrService getService() {
            return MagPvrService.this;
        }
    }

    /**
     * Locks the service instance, not the tasks list, and passes every task to the shared
     * RecordingDisposer.
     */
    public synchronized void refreshTasks() {
        com.annimon.stream.Stream.of(tasks).forEach(RecordingDisposer.getInstance());
    }

    @Override
    public void onDestroy() {
        a_2.a("Service destroyed");
    }
}
