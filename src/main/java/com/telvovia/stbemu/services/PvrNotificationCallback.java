/*
 * Function bound to one MagPvrService and one notification id; each apply casts its input to
 * Notification and returns whatever startForegroundNotification gives back for that id and
 * notification.
 */
package com.telvovia.stbemu.services;

import android.app.Notification;

import com.annimon.stream.function.Function;

final class PvrNotificationCallback implements Function {
	
	private final MagPvrService service;
	private final int notificationId;
	
	private PvrNotificationCallback(MagPvrService service, int notificationId) {
		this.service = service;
		
		this.notificationId = notificationId;
	}
	
	/**
	 * Each call builds a new instance, so every callback keeps its own service and id.
	 */
	public static Function create(MagPvrService service, int notificationId) {
		return new PvrNotificationCallback(service, notificationId);
	}
	
	@Override
	public Object apply(final Object value_) {
		return service.startForegroundNotification(notificationId, (Notification) value_);
	}
}
