/*
 * Stateless shared filter that keeps only non-null ScheduledTask values, so scheduleAll skips null
 * members of a task set before they reach TaskStarter.
 */
package com.telvovia.stbemu.services;

import com.annimon.stream.function.Predicate;

final class NotNullTaskPredicate implements Predicate {
	
	private static final NotNullTaskPredicate INSTANCE = new NotNullTaskPredicate();
	
	private NotNullTaskPredicate() {
	}
	
	public static Predicate getInstance() {
		return INSTANCE;
	}
	
	@Override
	public boolean test(final Object task_) {
		return ((ScheduledTask) task_) != null;
	}
}
