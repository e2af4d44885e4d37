/*
 * Callback binding one RecordTask to one MagPvrService; each call to a casts its value to
 * RecordProgress and passes it with the bound recording to updateTaskProgress, so progress reaches
 * the service tagged with the right recording.
 */
package com.telvovia.stbemu.services;

import com.telvovia.stbemu.recording.RecordProgress;
import com.telvovia.stbemu.recording.RecordTask;

final class RecordingEventCallback implements g.b.b_2 {
	
	private final MagPvrService service;
	private final RecordTask recording;
	
	private RecordingEventCallback(MagPvrService service, RecordTask recording) {
		this.service = service;
		this.recording = recording;
	}
	
	public static g.b.b_2 create(MagPvrService service, RecordTask recording) {
		return new RecordingEventCallback(service, recording);
	}
	
	@Override
	public void a(final Object value_) {
		service.updateTaskProgress(recording, (RecordProgress) value_);
	}
}
