/*
 * Reads one named header from a response; a missing header yields null, which ends an Optional
 * chain so the caller falls back to its default.
 */
package com.telvovia.stbemu.webview;

final class HeaderLookupFunction implements com.annimon.stream.function.Function {

    private final String label;

    private HeaderLookupFunction(String label) {
        this.label = label;
    }

    public static com.annimon.stream.function.Function create(String label) {
        return new HeaderLookupFunction(label);
    }

    @Override
    public Object apply(Object input) {
        return ((okhttp3.Response) input).header(label);
    }
}
