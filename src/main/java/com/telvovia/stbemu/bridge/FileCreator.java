/*
 * Stateless function building a File object from a path string; nothing is created on disk.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import java.io.File;

final class FileCreator implements Function {

    private static final FileCreator instance = new FileCreator();

    private FileCreator() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        // The File constructor throws NullPointerException when given a null string.
        return new File((String) obj);
    }
}
