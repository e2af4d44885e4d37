/*
 * Dagger members injector for TouchConsumer. It holds one ChannelLoader provider and, in
 * injectMembers, writes a freshly obtained value into the consumer's package-private
 * remoteController field. A null target is rejected with NullPointerException.
 */
package com.telvovia.stbemu.gui;

import com.telvovia.stbemu.browser.ChannelLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SwipeTouchHandlerMembersInjector implements MembersInjector<TouchConsumer> {
  private final Provider<ChannelLoader> remoteControllerProvider;

  public SwipeTouchHandlerMembersInjector(Provider<ChannelLoader> remoteControllerProvider) {
    // Checked only when assertions are enabled.
    assert remoteControllerProvider != null;
    this.remoteControllerProvider = remoteControllerProvider;
  }

  public static MembersInjector<TouchConsumer> create(
      Provider<ChannelLoader> remoteControllerProvider) {  
      return new SwipeTouchHandlerMembersInjector(remoteControllerProvider);
  }

  @Override
  public void injectMembers(TouchConsumer instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.remoteController = remoteControllerProvider.get();
  }
}
