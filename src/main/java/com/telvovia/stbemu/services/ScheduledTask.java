/*
 * Serializable base for timed tasks holding start and end times, a type and a timer; subclasses
 * report their type as an int via getTypeValue.
 */
package com.telvovia.stbemu.services;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Timer;

/**
 * Simple timer task.
 */
public abstract class ScheduledTask implements Serializable {
	@SerializedName("startTime")
	public long startTime;
	@SerializedName("endTime")
	public long endTime;
	
	TaskType type;
	/**
	 * Transient, so Java serialization skips it and a restored task comes back with a null timer.
	 */
	transient Timer timer;
	
	
	public abstract int getTypeValue();
	
	public enum TaskType {
		RECORD(0);
		
		private int value;
		
		TaskType(int value) {
			this.value = value;
		}
	}
}
