/*
 * Channel entry with id, title and logo; matches tests an id and a position.
 */
package com.telvovia.stbemu.player.api;

public interface PlaylistItem {
    int getId();
    String getTitle();

    String getLogo();

    boolean matches(Integer itemId, Integer position);
}
