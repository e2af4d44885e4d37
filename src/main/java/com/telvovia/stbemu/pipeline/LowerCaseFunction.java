/*
 * A shared, stateless Function that lower-cases each String in a stream.
 */
package com.telvovia.stbemu.pipeline;

final class LowerCaseFunction implements com.annimon.stream.function.Function {

    private static final LowerCaseFunction INSTANCE = new LowerCaseFunction();

    private LowerCaseFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        // String.toLowerCase() with no argument follows the device's default locale.
        return ((String)o).toLowerCase();
    }

}
