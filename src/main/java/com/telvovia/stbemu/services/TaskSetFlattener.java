/*
 * Stateless shared function that casts its input to a HashSet of tasks and wraps it in a Stream,
 * letting scheduleAll flatMap per-profile sets into single tasks.
 */
package com.telvovia.stbemu.services;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import java.util.HashSet;

final class TaskSetFlattener implements Function {
	
	private static final TaskSetFlattener INSTANCE = new TaskSetFlattener();
	
	private TaskSetFlattener() {
	}
	
	public static Function getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object apply(final Object value_) {
		return Stream.of((HashSet<ScheduledTask>) value_);
	}
}
