/*
 * Playlist entry whose id, title and logo are set once at construction, with a back-reference that
 * matches uses to read the playlist's position.
 */
package com.telvovia.stbemu.player.playlist;

import com.telvovia.stbemu.player.api.PlaylistItem;

public class PlaylistItemImpl implements PlaylistItem {
    private int itemId;
    private String title;
    private String logo;
    private PlaylistImpl playlist;

    PlaylistItemImpl(int itemId, String title, String logo, PlaylistImpl playlist) {
        this.itemId = itemId;
        this.title = title;
        this.logo = logo;
        this.playlist = playlist;
    }

    @Override
    public String toString() {
        return PlaylistItemImpl.class.getName() + " { id: " + itemId + ", title: " + title + ", logo: " + logo + "}";
    }

    @Override
    public int getId() { return itemId; }
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getLogo() { return logo; }

    @Override
    public boolean matches(Integer itemId, Integer position) {
        // Both checks must hold, and the position is read at call time: for item 5 with playlist
        // position 2, matches(5, 2) is true but matches(5, 3) is false.
        return itemId.equals(getId()) && position.equals(playlist.getPosition());
    }
}
