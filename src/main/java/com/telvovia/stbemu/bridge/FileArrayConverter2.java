package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;
import java.io.File;

/**
 * Turns a File array into a stream through Stream.of, the same as FileArrayConverter.
 */
final class FileArrayConverter2 implements Function {

    private static final FileArrayConverter2 instance = new FileArrayConverter2();

    private FileArrayConverter2() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return Stream.of((File[]) obj);
    }
}
