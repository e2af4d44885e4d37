package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Consumer;

/**
 * Appends each script string it receives to the given builder, followed by ";".
 */
final class AppendConsumer implements Consumer {
    private final StringBuilder builder;

    private AppendConsumer(StringBuilder builder) {
        this.builder = builder;
    }

    public static Consumer create(StringBuilder builder) {
        return new AppendConsumer(builder);
    }

    @Override
    public void accept(Object o) {

        builder.append((String) o).append(";");
    }
}
