package com.telvovia.stbemu.bridge;

import c.b.d.g_2;
import com.telvovia.stbemu.api.model.GroupInfo;
import jcifs.smb.SmbFile;

/**
 * Predicate bound to one GroupInfo, keeping only the SmbFile nodes that StbJsApi.matchesGroup accepts
 * for that group.
 */
final class ItemPredicate implements g_2 {
    private final GroupInfo predicate;

    private ItemPredicate(GroupInfo predicate) {
        this.predicate = predicate;
    }

    /**
     * Each call gives a new instance, because the group differs from call to call.
     */
    public static g_2 create(GroupInfo predicate) {
        return new ItemPredicate(predicate);
    }

    @Override
    public boolean a(Object node) throws Exception {
        return StbJsApi.matchesGroup(this.predicate, (SmbFile)node);
    }
}
