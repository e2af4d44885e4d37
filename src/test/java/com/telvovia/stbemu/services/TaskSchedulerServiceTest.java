package com.telvovia.stbemu.services;

import static org.junit.Assert.assertEquals;

import android.app.Service;
import android.content.Intent;
import android.util.Base64;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.storage.DatabaseSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

/** The service keeping each profile's scheduled tasks (stored in the profile row) across restarts. */
@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerServiceTest {

    static class Record extends ScheduledTask {
        Record(long start, long end) {
            startTime = start;
            endTime = end;
            type = TaskType.RECORD;
        }

        @Override
        public int getTypeValue() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Record && ((Record) o).startTime == startTime && ((Record) o).endTime == endTime;
        }

        @Override
        public int hashCode() {
            return (int) startTime;
        }
    }

    private final DatabaseSession db = ComponentHolder.getComponent().provideDatabaseComponent();

    private static String encode(Object tasks) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(tasks);
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    private Object stored(DBProfile profile) throws Exception {
        String data = db.loadById(DBProfile.class, profile.getId()).getTasksData();
        return new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT))).readObject();
    }

    private DBProfile profile(String name, String tasksData) {
        DBProfile profile = SettingsManager.getInstance().createProfile(name);
        profile.setTasksData(tasksData);
        db.insert(profile);
        return profile;
    }

    private ServiceController<TaskSchedulerService> start(Intent intent) {
        ServiceController<TaskSchedulerService> service = Robolectric.buildService(TaskSchedulerService.class, intent).create();
        assertEquals(Service.START_STICKY, service.get().onStartCommand(intent, 0, 1));
        return service;
    }

    @Test
    public void tasksStoredWithTheProfileSurviveARestartOfTheServiceTheAppStarts() throws Exception {
        Host.prepare();
        SettingsManager.getInstance().loadActiveProfile();
        Set<ScheduledTask> tasks = new HashSet<>(Collections.singleton(new Record(1000, 2000)));
        DBProfile profile = profile("rec", encode(tasks));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = null;
        String started = null;
        for (long end = System.currentTimeMillis() + 5000; !TaskSchedulerService.class.getName().equals(started)
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            intent = Shadows.shadowOf(activity).getNextStartedService();
            started = intent == null ? null : intent.getComponent().getClassName();
        }
        assertEquals(TaskSchedulerService.class.getName(), started);

        start(intent).destroy();
        assertEquals(tasks, stored(profile));
        start(intent).destroy();
        assertEquals(tasks, stored(profile));
    }

    @Test
    public void unreadableTaskDataAndAProfileAddedWhileRunningGetAnEmptySet() throws Exception {
        SettingsManager.getInstance().loadActiveProfile();
        DBProfile broken = profile("broken", "bm90IGEgdGFzayBzZXQ=");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskSchedulerService.class);

        ServiceController<TaskSchedulerService> service = start(intent);
        assertEquals(new HashSet<>(), stored(broken));
        DBProfile later = profile("later", "");
        service.destroy();
        start(intent).destroy();

        assertEquals(new HashSet<>(), stored(later));
    }
}
