package com.telvovia.stbemu.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.prefs.sql.SqlPreferences;
import com.telvovia.stbemu.services.TaskSchedulerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadow = Shadows.shadowOf(app);

    private void boot(boolean autostart) {
        // The flag is committed to the settings row before the broadcast, because the receiver
        // reads it at boot.
        new SqlPreferences<>(ComponentHolder.getComponent().provideDatabaseComponent(),
                SettingsManager.getInstance().getSettings()).edit().putBoolean("autostart_on_boot", autostart).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bootStartsTheScreenAndTheSchedulerAndPlansNoCardsOffTv() {
        boot(true);

        Intent screen = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), screen.getComponent().getClassName());
        // Starting an activity from outside an activity needs FLAG_ACTIVITY_NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, screen.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(TaskSchedulerService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
        // Off a TV device, no alarm is set.
        assertNull(Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    @Test
    public void bootWithAutostartOffStartsOnlyTheScheduler() {
        boot(false);

        // With autostart off, no screen is started, but the scheduler still is.
        assertNull(shadow.getNextStartedActivity());
        assertEquals(TaskSchedulerService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
    }
}
