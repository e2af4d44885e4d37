/*
 * Handles the boot-completed broadcast. When the stored autostart setting is on, it launches the
 * main activity in a new task. On every boot it then starts the task scheduler service and
 * schedules recommendation updates. The constructor fills the settings and scheduler fields from
 * the shared component before onReceive reads them.
 */
package com.telvovia.stbemu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.recommendations.RecommendationsScheduler;
import com.telvovia.stbemu.services.TaskSchedulerService;
import com.telvovia.stbemu.logging.TagLogger;

/**
 * Broadcast Receiver for BOOT_COMPLETED
 * Starts Application MainActivity
 */
public class BootReceiver extends BroadcastReceiver {
    private static final TagLogger LOG = TagLogger.create(BootReceiver.class);
    protected Settings2 database;
    protected RecommendationsScheduler scheduler;

    public BootReceiver() {
        ComponentHolder.getComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This uses endsWith, so any action ending in the boot-completed name matches, and other
        // actions do nothing.
        if (intent.getAction().endsWith(Intent.ACTION_BOOT_COMPLETED)) {
            // A null Boolean here would throw when it is unboxed in the check below.
            final Boolean autostartOnBoot = database.getAutostartOnBoot();
            LOG.debug("Auto Start on boot: " + autostartOnBoot);

            if (autostartOnBoot) {
                try {
                    Intent i = new Intent(context, MainActivity.class);
                    // A receiver context is not an activity, so the new-task flag is required to
                    // start an activity from it.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // This runs whether or not autostart is enabled.
            context.startService(new Intent(context, TaskSchedulerService.class));

            // This is fixed to true, so updates are scheduled on every boot.
            final Boolean isAutoUpdateActive = true;
            LOG.debug("Recommendations enabled:" + isAutoUpdateActive);

            if (isAutoUpdateActive) {
                scheduler.scheduleUpdates(context);
            }
        }
    }
}
