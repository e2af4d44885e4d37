package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import java.io.File;

/**
 * Turns each path string into a File object; this does not touch the disk.
 */
final class FileCreator implements c_2 {

    private static final FileCreator instance = new FileCreator();

    private FileCreator() {
    }

    public static c_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        return new File((String) obj);
    }
}
