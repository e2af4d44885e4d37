package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import java.io.File;

/**
 * Lists a directory's children; listFiles returns null when the File is not a readable directory.
 */
final class DirectoryLister implements c_2 {

    private static final DirectoryLister instance = new DirectoryLister();

    private DirectoryLister() {
    }

    public static c_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        return ((File) obj).listFiles();
    }
}
