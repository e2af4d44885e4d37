/*
 * Profile entity with a portal URL, a MAC address alias, a list of channel records and media
 * player settings. The per-channel media player flag has both a primitive and a boxed getter, and
 * one boxed setter.
 */
package com.telvovia.stbemu.browser;

import java.util.List;

public interface Profile extends Entity {
  List<? extends ChannelRecord> getDbChannelList();

  boolean isMediaPlayerPerChannel();
  Boolean getMediaPlayerPerChannel();

  String getMacAddressAlias();

  String getPortalUrl();

  String getMediaPlayer();
  String getMediaPlayerAlias();
  String getMediaPlayerName();

  void setMediaPlayer(String mediaPlayer);
  void setMediaPlayerValue(String mediaPlayerValue);
  void setMediaPlayerPerChannel(Boolean mediaPlayerPerChannel);
}
