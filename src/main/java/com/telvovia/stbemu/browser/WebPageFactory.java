/*
 * Creates a ChannelRecord for a profile, a channel type and a channel number.
 */
package com.telvovia.stbemu.browser;

public interface WebPageFactory {
  ChannelRecord create(Profile profile, int type, int chanNum);
}
