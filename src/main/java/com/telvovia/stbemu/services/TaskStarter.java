/*
 * Stateless shared consumer that scheduleAll hands every non-null task; for each one it calls
 * getTypeValue and discards the returned value.
 */
package com.telvovia.stbemu.services;

import com.annimon.stream.function.Consumer;

final class TaskStarter implements Consumer {
	
	private static final TaskStarter INSTANCE = new TaskStarter();
	
	private TaskStarter() {
	}
	
	public static Consumer getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void accept(final Object task_) {
		((ScheduledTask) task_).getTypeValue();
	}
}
