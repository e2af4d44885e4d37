/*
 * Consumer that passes each string, together with one shared StringBuilder, to
 * EmuWebViewClient.appendCssPatch. Across a stream, all output collects in that single builder in
 * stream order.
 */
package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Consumer;

final class PatchAppendConsumer implements Consumer {
    private final EmuWebViewClient service;
    private final StringBuilder builder;

    private PatchAppendConsumer(EmuWebViewClient service, StringBuilder builder) {
        this.service = service;
        this.builder = builder;
    }

    public static Consumer create(EmuWebViewClient service, StringBuilder builder) {
        return new PatchAppendConsumer(service, builder);
    }

    @Override
    public void accept(Object s) { service.appendCssPatch(builder, (String) s); }
}
