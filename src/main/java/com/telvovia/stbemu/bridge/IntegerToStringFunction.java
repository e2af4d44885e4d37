/*
 * Last step of task creation: turns the id from TaskResultFunction into the String that CreateTask
 * returns to the page, so 7 becomes "7".
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;

final class IntegerToStringFunction implements Function {

    private static final IntegerToStringFunction INSTANCE = new IntegerToStringFunction();

    private IntegerToStringFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return String.valueOf((Integer) input);
    }
}
