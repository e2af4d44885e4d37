/*
 * Stateless Consumer that passes each raw language line with the format "Lang: %s" to h.a.a_2.a;
 * LanguageSource peeks with it before parsing.
 */
package com.telvovia.stbemu.settings;

final class LanguageInfoLogger implements com.annimon.stream.function.Consumer {

    private static final LanguageInfoLogger INSTANCE = new LanguageInfoLogger();

    private LanguageInfoLogger() {
    }

    public static com.annimon.stream.function.Consumer instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object item) {
        h.a.a_2.a("Lang: %s", (String) item);
    }
}
