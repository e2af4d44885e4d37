/*
 * Turns the recordings list into a Stream for findTaskOptional, where FindTaskByIdFunction then
 * picks the matching task; one shared instance is reused because it holds no state.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;

import java.util.List;

final class ListToStreamFunction implements Function {

    private static final ListToStreamFunction INSTANCE = new ListToStreamFunction();

    private ListToStreamFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return Stream.of((List) input);
    }
}
