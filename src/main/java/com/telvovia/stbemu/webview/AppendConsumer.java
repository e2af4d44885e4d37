package com.telvovia.stbemu.webview;

import com.b.a.a.b_2;

/**
 * Appends each script string it receives to the given builder, followed by ";".
 */
final class AppendConsumer implements b_2 {
    private final StringBuilder builder;

    private AppendConsumer(StringBuilder builder) {
        this.builder = builder;
    }

    public static b_2 create(StringBuilder builder) {
        return new AppendConsumer(builder);
    }

    @Override
    public void a(Object o) {

        builder.append((String) o).append(";");
    }
}
