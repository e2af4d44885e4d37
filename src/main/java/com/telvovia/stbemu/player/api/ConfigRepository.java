package com.telvovia.stbemu.player.api;

import java.util.HashMap;

/**
 * Holds the registered player implementations and the currently selected one. Entries are looked
 * up by name through getPlayers.
 */
public interface ConfigRepository {
    String getCurrentPlayerId();
    ConfigNode switchPlayerById(String playerId);
    ConfigNode setCurrentPlayer(ConfigNode player);
    io.reactivex.subjects.Subject<ConfigEvent> getItemSubject();
    ConfigNode switchPlayerByClass(Class<? extends ConfigNode> nodeClass);

    HashMap<String, MediaPlayerInfo> getPlayers();

    /**
     * Records a name, a resource id and the ConfigNode class for a player.
     */
    void registerPlayer(String name, int resourceId, Class<? extends ConfigNode> nodeClass);

    ConfigNode getCurrentPlayer();

    io.reactivex.subjects.Subject<PlayerStatus> getStatusSubject();

    void saveCurrentPlayer();

    boolean isEnabled();
}
