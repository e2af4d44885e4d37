/*
 * Stateless, shared mapping function that casts each element to File and returns its absolute
 * path; any other element type throws ClassCastException.
 */
package com.telvovia.stbemu;

import java.io.File;

final class FileAbsolutePathFunction implements com.annimon.stream.function.Function {
    private static final FileAbsolutePathFunction INSTANCE = new FileAbsolutePathFunction();

    private FileAbsolutePathFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return ((File) obj).getAbsolutePath();
    }
}
