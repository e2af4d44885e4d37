/*
 * Channel list keyed by id with title and logo, where one item is selected and emitted through a
 * Subject, plus a stored position.
 */
package com.telvovia.stbemu.player.api;

public interface ChannelRepository {
    void clear();

    void addItem(int position, String title, String logo);

    void selectItem(Integer itemId);

    PlaylistItem getCurrentItem();

    void setPosition(int position);

    int getPosition();

    io.reactivex.subjects.Subject<PlaylistItem> observeSelection();
}
