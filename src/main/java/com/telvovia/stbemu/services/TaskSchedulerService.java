/*
 * Android service that keeps a process-wide map from profile id to task set, fills it on creation
 * from each profile's Base64-encoded Java-serialized data, passes every stored task through
 * scheduleAll, and writes all profiles back on destruction. The map is static, so the static
 * saveProfileTasks, also reached through ProfileTaskSaver, works on the same state the instance
 * methods fill.
 */
package com.telvovia.stbemu.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Base64;

import com.annimon.stream.Stream;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.logging.TagLogger;

import org.apache.commons.io.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;

public class TaskSchedulerService extends Service {
	
	private static final TagLogger LOG = TagLogger.create(TaskSchedulerService.class);
	/**
	 * Shared by all instances and static callers; restoreTasks clears and refills it, scheduleAll
	 * reads it while holding the instance lock.
	 */
	private static final HashMap<Long, HashSet<ScheduledTask>> tasksByProfile = new HashMap<>();
	
	protected DatabaseSession database;
	
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service runs only as a started service.
		return null;
	}
	
	@Override
	public void onCreate() {
		LOG.debug("Service created");
		// Injection must come first because restoreTasks reads the database field.
		ComponentHolder.getComponent().inject(this);
		restoreTasks();
		scheduleAll();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		LOG.info("Received start id " + startId + ": " + intent);
		// START_STICKY asks the system to recreate the service after it is killed, which runs
		// onCreate and restores the tasks again.
		return START_STICKY;
	}
	
	@Override
	public void onDestroy() {
		LOG.debug("Service destroyed");
		saveTasks();
	}
	
	private synchronized void scheduleAll() {
		LOG.debug("scheduleAll()");
		
		// Each entry yields its task set, sets are flattened into single tasks, nulls are dropped,
		// and TaskStarter receives each remaining task.
		Stream.of(tasksByProfile.entrySet())
				.map(EntryValueFunction.getInstance())
				.flatMap(TaskSetFlattener.getInstance())
				.filter(NotNullTaskPredicate.getInstance())
				.forEach(TaskStarter.getInstance());
		
		LOG.debug("All tasks scheduled");
	}
	
	public void saveTasks() {
		LOG.debug("Saving tasks");
		for (DBProfile profile: database.queryAll(DBProfile.class)){
			saveProfileTasks(profile);
		}
	}
	
	/**
	 * Saves tasks of parent profile into database
	 * 
	 * @param profile parent profile
	 */
	static void saveProfileTasks(DBProfile profile) {
		ObjectOutputStream oos = null;
		try {
			ByteArrayOutputStream boas = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(boas);
			// A profile with no map entry writes a serialized null, which restoreTasks later turns
			// into an empty set.
			oos.writeObject(tasksByProfile.get(profile.getId()));
			// Base64.DEFAULT output may contain line breaks; restoreTasks decodes with the same
			// flag.
			profile.setTasksData(new String(android.util.Base64.encode(
					boas.toByteArray(), android.util.Base64.DEFAULT)));
			profile.save();
			LOG.debug("DATA: " + profile.getTasksData());
		} catch (IOException e) {
			h.a.a_2.b(e);
		} finally {
			IOUtils.closeQuietly(oos);
		}
		
		LOG.debug("Tasks for profile " + profile + " have been saved.");
	}
	
	
	/**
	 * Restores tasks from database
	 */
	@SuppressWarnings("unchecked")
	private void restoreTasks() {
		LOG.debug("Restoring tasks");
		tasksByProfile.clear();
		
		ObjectInputStream in = null;
		for (DBProfile profile: database.queryAll(DBProfile.class)){
			try {
				final String data = profile.getTasksData();
				in = new ObjectInputStream(new ByteArrayInputStream(android.util.Base64.decode(data, android.util.Base64.DEFAULT)));
				final HashSet<ScheduledTask> tasks = (HashSet<ScheduledTask>) in.readObject();
				// A stored null becomes an empty set, so every restored profile maps to a non-null
				// set.
				tasksByProfile.put(profile.getId(), tasks != null ? tasks : new HashSet<ScheduledTask>());
			} catch (IOException | ClassNotFoundException e) {
				h.a.a_2.b(e);
				LOG.debug("Tasks for profile " + profile + " are broken. Saving empty values.");
				tasksByProfile.put(profile.getId(), new HashSet<ScheduledTask>());
				// Overwrites the unreadable data with the empty set just stored, so the next
				// restore reads it without error.
				saveProfileTasks(profile);
			} finally {
				IOUtils.closeQuietly(in);
			}
		}
		
		h.a.a_2.a("All tasks restored", new Object[0]);
	}
	
	
}
