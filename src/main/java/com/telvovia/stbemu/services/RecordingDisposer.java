/*
 * Stateless shared consumer that casts each input to RecordTask and calls schedule2 on it; with no
 * fields, one instance serves every caller.
 */
package com.telvovia.stbemu.services;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.recording.RecordTask;

final class RecordingDisposer implements Consumer {
	private static final RecordingDisposer INSTANCE = new RecordingDisposer();
	
	private RecordingDisposer() {
	}
	
	public static Consumer getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void accept(final Object value_) {
		((RecordTask) value_).schedule2();
	}
}
