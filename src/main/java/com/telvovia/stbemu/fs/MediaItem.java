/*
 * A MediaEntry that also owns a list of ChannelRecord resources. getResources returns that list
 * itself, so callers fill it by adding to it directly, as the UPnP provider does once per
 * resource.
 */
package com.telvovia.stbemu.fs;

import java.util.ArrayList;
import java.util.List;

public class MediaItem extends MediaEntry {
    private List<ChannelRecord> children = new ArrayList<>();

    public MediaItem(String id, MediaItem parent, String uri, String name) {
        super(id, parent, uri, name);
    }

    public List<ChannelRecord> getResources() {
        return children;
    }
}
