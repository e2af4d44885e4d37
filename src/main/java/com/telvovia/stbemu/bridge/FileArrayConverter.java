package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.annimon.stream.Stream;
import java.io.File;

/**
 * Turns a File array into a stream through Stream.of; no state, one instance.
 */
final class FileArrayConverter implements c_2 {

    private static final FileArrayConverter instance = new FileArrayConverter();

    private FileArrayConverter() {
    }

    public static c_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        return Stream.of((File[]) obj);
    }
}
