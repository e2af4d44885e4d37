package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;

final class IntegerToStringFunction implements c_2 {

    private static final IntegerToStringFunction INSTANCE = new IntegerToStringFunction();

    private IntegerToStringFunction() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Turns the recorder's id into the string that CreateTask returns to the page.
     */
    @Override
    public Object a(Object input) {
        return String.valueOf((Integer) input);
    }
}
