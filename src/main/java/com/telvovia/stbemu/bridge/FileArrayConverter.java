package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;
import java.io.File;

/**
 * Turns a File array into a stream through Stream.of; no state, one instance.
 */
final class FileArrayConverter implements Function {

    private static final FileArrayConverter instance = new FileArrayConverter();

    private FileArrayConverter() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return Stream.of((File[]) obj);
    }
}
