/*
 * Stateless shared mapper that casts each input to a map entry from profile id to task set and
 * returns that set; scheduleAll uses it as the first step over the task map.
 */
package com.telvovia.stbemu.services;

import com.annimon.stream.function.Function;

import java.util.HashSet;
import java.util.Map;

final class EntryValueFunction implements Function {
	
	private static final EntryValueFunction INSTANCE = new EntryValueFunction();
	
	private EntryValueFunction() {
	}
	
	public static Function getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object apply(final Object value_) {
		final Map.Entry<Long, HashSet<ScheduledTask>> entry = (Map.Entry<Long, HashSet<ScheduledTask>>) value_;
		return entry.getValue();
	}
}
