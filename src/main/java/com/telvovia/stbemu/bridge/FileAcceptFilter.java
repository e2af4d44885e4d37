/*
 * Shared FileFilter for File.listFiles that keeps a path only when StbJsApi.isAcceptedFile returns
 * true for it; the single instance holds no state.
 */
package com.telvovia.stbemu.bridge;

import java.io.File;
import java.io.FileFilter;

final class FileAcceptFilter implements FileFilter {

    private static final FileAcceptFilter INSTANCE = new FileAcceptFilter();

    private FileAcceptFilter() {}

    public static FileFilter instance() {
        return INSTANCE;
    }

    @Override
    public boolean accept(File pathname) {
        return StbJsApi.isAcceptedFile(pathname);
    }
}
