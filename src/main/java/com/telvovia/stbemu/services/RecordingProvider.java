/*
 * Contract for any source that can hand out its current list of RecordTask objects.
 */
package com.telvovia.stbemu.services;

import com.telvovia.stbemu.recording.RecordTask;

import java.util.List;

public interface RecordingProvider {
	
	List<RecordTask> getRecordings();
}
