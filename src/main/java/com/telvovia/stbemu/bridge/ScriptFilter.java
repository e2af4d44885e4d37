package com.telvovia.stbemu.bridge;

import d.d.ax;
import d.d.ay;
import d.d.az;

/**
 * Stateless file filter that defers to StbJsApi.acceptFile for each node.
 */
final class ScriptFilter implements az {
    private static final ScriptFilter INSTANCE = new ScriptFilter();

    private ScriptFilter() {
    }

    public static az instance() {
        return INSTANCE;
    }

    @Override
    public boolean a(ay node) throws ax {
        return StbJsApi.acceptFile(node);
    }
}
