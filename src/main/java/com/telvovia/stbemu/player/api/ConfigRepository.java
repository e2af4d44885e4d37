package com.telvovia.stbemu.player.api;

import java.util.HashMap;

/**
 * Holds the registered player implementations and the currently selected one. Entries are looked
 * up by name through getRegistry.
 */
public interface ConfigRepository {
    String getName();
    ConfigNode getPlayer(String name);
    ConfigNode selectPlayer(ConfigNode player);
    io.reactivex.subjects.Subject<ConfigEvent> observeTitles();
    ConfigNode createPlayer(Class<? extends ConfigNode> nodeClass);

    HashMap<String, MediaPlayerInfo> getRegistry();

    /**
     * Records a name, a resource id and the ConfigNode class for a player.
     */
    void registerPlayer(String name, int resourceId, Class<? extends ConfigNode> nodeClass);

    ConfigNode getCurrentPlayer();

    io.reactivex.subjects.Subject<PlayerStatus> observeErrors();

    void release();

    boolean isReady();
}
