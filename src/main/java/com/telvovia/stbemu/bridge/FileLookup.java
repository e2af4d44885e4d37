package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import java.io.File;

/**
 * Stateless mapper that turns a File into the result of lookupFile.
 */
final class FileLookup implements c_2 {

    private static final FileLookup instance = new FileLookup();

    private FileLookup() {
    }

    public static c_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        return StbJsApi.lookupFile((File) obj);
    }
}
