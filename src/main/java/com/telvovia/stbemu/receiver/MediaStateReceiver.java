/*
 * Relays external media mount and unmount broadcasts to the registered SettableStorage listeners,
 * passing the path from the intent's data URI. A mount calls setLabel and an unmount calls setPath
 * on every listener. Any other action is only logged.
 */
package com.telvovia.stbemu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telvovia.stbemu.storage.SettableStorage;
import com.telvovia.stbemu.logging.TagLogger;

import java.util.ArrayList;

/**
 * Broadcast Receiver for EXTERNAL STORAGE
 */
public class MediaStateReceiver extends BroadcastReceiver {
    /**
     * Duplicates are allowed, so a storage added twice is notified twice; removeListener drops
     * only one occurrence.
     */
    ArrayList<SettableStorage> listeners = new ArrayList<>();
    private static final TagLogger LOG = TagLogger.create(MediaStateReceiver.class);

    public MediaStateReceiver() {
    }

    public void addListener(SettableStorage storage) {
        listeners.add(storage);
    }

    public void removeListener(SettableStorage storage) {
        listeners.remove(storage);
    }

    private void notifyUnmounted(String content) {
        for (SettableStorage _storage : listeners) {
            _storage.setPath(content);
        }
    }

    private void notifyMounted(String content) {
        for (SettableStorage _storage : listeners) {
            _storage.setLabel(content);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        LOG.debug("[MEDIA STATE]: "+ action + ", data: " + intent.getData());

        // Both branches need the intent to carry a data URI; a null getData would throw.
        if (action.equals(Intent.ACTION_MEDIA_MOUNTED)) {
            notifyMounted(intent.getData().getPath());
        } else if (action.equals(Intent.ACTION_MEDIA_UNMOUNTED)) {
            notifyUnmounted(intent.getData().getPath());
        }
    }

}
