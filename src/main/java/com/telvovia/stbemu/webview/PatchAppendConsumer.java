package com.telvovia.stbemu.webview;

import com.b.a.a.b_2;

/**
 * Adds each received string to the builder as a CSS patch through the client.
 */
final class PatchAppendConsumer implements b_2 {
    private final EmuWebViewClient service;
    private final StringBuilder builder;

    private PatchAppendConsumer(EmuWebViewClient service, StringBuilder builder) {
        this.service = service;
        this.builder = builder;
    }

    public static b_2 create(EmuWebViewClient service, StringBuilder builder) {
        return new PatchAppendConsumer(service, builder);
    }

    @Override
    public void a(Object s) { service.appendCssPatch(builder, (String) s); }
}
