package com.telvovia.stbemu.player.modules;

import com.telvovia.stbemu.browser.ChannelLoader;
import com.telvovia.stbemu.player.api.ChannelRepository;
import com.telvovia.stbemu.player.di.MainActions;
import com.telvovia.stbemu.webview.WebViewManager;

/**
 * Dagger module for the web view manager and the playlist; both are process-wide singletons, so
 * the unwrapped factories still hand out one object each.
 */
public final class ConfigModule {

    ChannelLoader provideChannelLoader() {
        // No scope here; the single instance comes from WebViewManager.getInstance.
        return WebViewManager.getInstance();
    }

    /**
     * The playlist the player component holds, so the app graph and the players share it.
     */
    ChannelRepository provideChannelRepository() {
        // Must not be called from the MainActions constructor, where getInstance has no instance
        // to return yet.
        return MainActions.getInstance().getChannelRepository();
    }
}
