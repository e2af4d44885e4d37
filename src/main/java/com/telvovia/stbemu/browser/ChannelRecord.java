/*
 * Channel entity with a type, a channel number and a media player name, tied to a Profile through
 * setProfile.
 */
package com.telvovia.stbemu.browser;

public interface ChannelRecord extends Entity {
  Integer getType();

  Integer getChannelNum();

  String getMediaPlayerName();

  void setChannelNum(Integer num);

  void setProfile(Profile profile);

  void setType(Integer type);

  void setMediaPlayer(String mediaPlayer);
}
