/*
 * Builds a new ProfileChannel, sets its profile, type and channel number, and returns it as a
 * ChannelRecord.
 */
package com.telvovia.stbemu.database;

import com.telvovia.stbemu.browser.ChannelRecord;
import com.telvovia.stbemu.browser.Profile;
import com.telvovia.stbemu.browser.WebPageFactory;

public class WebViewEntityFactory implements WebPageFactory {
  @Override
  public ChannelRecord create(Profile profile, int type, int channelNum) {
    ChannelRecord channel = new ProfileChannel();

    channel.setProfile(profile);
    // The int arguments are boxed for the Integer setters, so a created record never has a null
    // type or channel number.
    channel.setType(type);
    channel.setChannelNum(channelNum);

    return channel;
  }
}
