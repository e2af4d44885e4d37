package com.telvovia.stbemu.ui.update;

import com.b.a.a.c_2;
import com.telvovia.stbemu.database.UpdateNews;

/**
 * Maps a news entry to its text value; a single shared instance.
 */
final class ValueExtractorFunction implements c_2 {
    private static final ValueExtractorFunction INSTANCE = new ValueExtractorFunction();

    private ValueExtractorFunction() {
        // do nothing
    }

    public static c_2 getInstance() { return INSTANCE; }

    @Override
    public Object a(Object o) { return ((UpdateNews) o).getText(); }
}
