/*
 * Stream consumer bound to one StringBuilder and one Headers set. Each accepted header name is
 * passed with both of them to XmlHttpRequest.appendHeader, so every call on one instance writes
 * into the same builder. A non-String argument fails the cast.
 */
package com.telvovia.stbemu.webview;

final class BuilderAppender implements com.annimon.stream.function.Consumer {
    private final StringBuilder builder;
    private final okhttp3.Headers response;

    private BuilderAppender(StringBuilder builder, okhttp3.Headers response) {
        this.builder = builder;
        this.response = response;
    }

    public static com.annimon.stream.function.Consumer create(StringBuilder builder, okhttp3.Headers response) {
        return new BuilderAppender(builder, response);
    }

    @Override
    public void accept(Object header) {
        XmlHttpRequest.appendHeader(builder, response, (String) header);
    }
}
