/*
 * Contract for a scheduled recording: id, start and stop times, scheduling, completion, and RxJava
 * 1 subjects that publish state codes and progress.
 */
package com.telvovia.stbemu.recording;

public interface RecordTask {
    int getId();

    void setId(int id);

    long getStartTime();

    long getStopTime();

    void schedule2();

    int complete();

    rx.subjects.PublishSubject<Integer> getStateObservable();

    rx.subjects.PublishSubject<RecordProgress> getProgressObservable();
}
