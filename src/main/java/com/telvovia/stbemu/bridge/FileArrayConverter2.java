package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.annimon.stream.Stream;
import java.io.File;

/**
 * Turns a File array into a stream through Stream.of, the same as FileArrayConverter.
 */
final class FileArrayConverter2 implements c_2 {

    private static final FileArrayConverter2 instance = new FileArrayConverter2();

    private FileArrayConverter2() {
    }

    public static c_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        return Stream.of((File[]) obj);
    }
}
