/*
 * Stateless function that maps a File to its child entries through listFiles, shared through one
 * instance.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import java.io.File;

final class DirectoryLister implements Function {

    private static final DirectoryLister instance = new DirectoryLister();

    private DirectoryLister() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        // listFiles gives null, not an empty array, when the File is not a readable directory, so
        // the next step may receive null.
        return ((File) obj).listFiles();
    }
}
