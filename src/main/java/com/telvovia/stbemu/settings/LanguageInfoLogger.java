package com.telvovia.stbemu.settings;

/**
 * Logs every raw line before parsing, including lines that fail to match.
 */
final class LanguageInfoLogger implements com.b.a.a.b_2 {

    private static final LanguageInfoLogger INSTANCE = new LanguageInfoLogger();

    private LanguageInfoLogger() {
    }

    public static com.b.a.a.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object item) {
        h.a.a_2.a("Lang: %s", (String) item);
    }
}
