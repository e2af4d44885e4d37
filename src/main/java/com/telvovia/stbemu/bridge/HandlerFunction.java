package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import com.telvovia.stbemu.api.model.ShareListResult;
import jcifs.smb.SmbFile;

/**
 * Mapper bound to one ShareListResult; it applies that handler to each SmbFile node.
 */
final class HandlerFunction implements e_2 {
    private final ShareListResult handler;

    private HandlerFunction(ShareListResult handler) {
        this.handler = handler;
    }

    /**
     * Each call gives a new instance, because it captures a handler.
     */
    public static e_2 create(ShareListResult handler) {
        return new HandlerFunction(handler);
    }

    @Override
    public Object a(Object node) throws Exception {
        return StbJsApi.applyHandler(this.handler, (SmbFile)node);
    }
}
