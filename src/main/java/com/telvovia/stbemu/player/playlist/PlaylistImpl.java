/*
 * In-memory channel list that keeps items in a HashMap by id, marks one id as current, and stores
 * a position number that PlaylistItemImpl.matches reads. Selecting an existing item pushes it into
 * a BehaviorSubject, so new subscribers get the latest selection at once.
 */
package com.telvovia.stbemu.player.playlist;

import android.util.Log;

import com.telvovia.stbemu.player.api.ChannelRepository;
import com.telvovia.stbemu.player.api.PlaylistItem;

import java.util.HashMap;

public class PlaylistImpl implements ChannelRepository {
    private static final String TAG = PlaylistImpl.class.getName();
    private HashMap<Integer, PlaylistItem> items;
    private Integer currentId;
    private int position;
    private io.reactivex.subjects.BehaviorSubject<PlaylistItem> selection;

    public PlaylistImpl() {
        items = new HashMap<>();
        // Until selectItem runs, getCurrentItem looks up id 0 and returns null if no item has that
        // id.
        currentId = 0;
        position = 0;
        selection = io.reactivex.subjects.BehaviorSubject.create();
    }

    @Override
    public void clear() {
        // Only the items are dropped; currentId, position and the last emitted item remain.
        items.clear();
    }

    @Override
    public void addItem(int id, String title, String logo) {
        PlaylistItem item = new PlaylistItemImpl(id, title, logo, this);
        // Adding an id that already exists overwrites the earlier item.
        items.put(id, item);
    }

    @Override
    public void selectItem(Integer id) {
        // currentId changes even when the id is unknown, so a failed selection makes
        // getCurrentItem return null while subscribers keep the previous item.
        currentId = id;

        PlaylistItem media = items.get(id);
        if (media != null) {
            selection.onNext(media);
        } else {
            Log.e(TAG, "Playlist item not found. ID: " + id);
        }
    }

    @Override
    public PlaylistItem getCurrentItem() {
        Log.d(TAG, "Current item id: " + currentId);
        return items.get(currentId);
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public io.reactivex.subjects.BehaviorSubject<PlaylistItem> observeSelection() {
        return selection;
    }
}
