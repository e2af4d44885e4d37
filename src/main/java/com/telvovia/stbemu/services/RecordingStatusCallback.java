/*
 * Callback binding one RecordTask to one MagPvrService; each call to a casts its value to Integer
 * and passes it with the bound recording to onTaskStateChanged.
 */
package com.telvovia.stbemu.services;

import com.telvovia.stbemu.recording.RecordTask;

final class RecordingStatusCallback implements g.b.b_2 {
	
	private final MagPvrService service;
	private final RecordTask recording;
	
	private RecordingStatusCallback(MagPvrService service, RecordTask recording) {
		this.service = service;
		this.recording = recording;
	}
	
	public static g.b.b_2 create(MagPvrService service, RecordTask recording) {
		return new RecordingStatusCallback(service, recording);
	}
	
	@Override
	public void a(final Object value_) {
		// A value that is not an Integer fails the cast with ClassCastException before the service
		// is called.
		service.onTaskStateChanged(recording, (Integer) value_);
	}
}
