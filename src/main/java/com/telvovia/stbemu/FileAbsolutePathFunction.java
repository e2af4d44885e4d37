package com.telvovia.stbemu;

import java.io.File;

/**
 * Stateless mapper from a File to its absolute path string, shared as a single instance.
 */
final class FileAbsolutePathFunction implements com.b.a.a.c_2 {
    private static final FileAbsolutePathFunction INSTANCE = new FileAbsolutePathFunction();

    private FileAbsolutePathFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        // Throws ClassCastException for any input that is not a File.
        return ((File) obj).getAbsolutePath();
    }
}
