package com.telvovia.stbemu.browser;

public interface ChannelSource {
  /**
   * Empty supertype. ChannelEvent and ChannelStatus are its subtypes here.
   */
  interface RequestResult {
  }

  interface ChannelEvent extends RequestResult {
  }

  interface ChannelStatus extends RequestResult {
    int getCurrent();

    int getTotal();

    int getRetries();
  }

  io.reactivex.Observable<RequestResult> observeRequests();
}
