/*
 * Supplier bound to one MagPvrService; each get takes no input, calls stopForegroundNotification
 * on that service and returns the call's result.
 */
package com.telvovia.stbemu.services;

import com.annimon.stream.function.Supplier;

final class PvrServiceSupplier implements Supplier {
	
	private final MagPvrService service;
	
	private PvrServiceSupplier(MagPvrService service) {
		this.service = service;
	}
	
	public static Supplier create(MagPvrService service) {
		return new PvrServiceSupplier(service);
	}
	
	@Override
	public Object get() {
		return service.stopForegroundNotification();
	}
}
