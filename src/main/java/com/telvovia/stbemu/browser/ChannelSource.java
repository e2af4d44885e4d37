/*
 * Publishes scan events as an RxJava Observable of RequestResult; a ChannelStatus result carries
 * state, frequency and progress, while ChannelEvent declares no members.
 */
package com.telvovia.stbemu.browser;

public interface ChannelSource {
  interface RequestResult {
  }

  interface ChannelEvent extends RequestResult {
  }

  interface ChannelStatus extends RequestResult {
    int getState();

    int getFrequency();

    int getProgress();
  }

  io.reactivex.Observable<RequestResult> getScanEvents();
}
