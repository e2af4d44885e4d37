/*
 * Shared stateless function that maps an UpdateNews entry to its text in the update changelog
 * stream. Input of any other type throws ClassCastException.
 */
package com.telvovia.stbemu.ui.update;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.database.UpdateNews;

final class ValueExtractorFunction implements Function {
    private static final ValueExtractorFunction INSTANCE = new ValueExtractorFunction();

    private ValueExtractorFunction() {
        // do nothing
    }

    public static Function getInstance() { return INSTANCE; }

    @Override
    public Object apply(Object o) { return ((UpdateNews) o).getText(); }
}
