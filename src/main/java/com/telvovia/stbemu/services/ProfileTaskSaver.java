/*
 * Stateless shared consumer that casts each input to DBProfile and persists that profile's
 * in-memory tasks through TaskSchedulerService.saveProfileTasks, which serializes them into the
 * profile record.
 */
package com.telvovia.stbemu.services;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.database.DBProfile;

final class ProfileTaskSaver implements Consumer {
	
	private static final ProfileTaskSaver INSTANCE = new ProfileTaskSaver();
	
	private ProfileTaskSaver() {
	}
	
	public static Consumer getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void accept(final Object profile_) {
		TaskSchedulerService.saveProfileTasks((DBProfile) profile_);
	}
}
