/*
 * Stateless function that passes a File to StbJsApi.lookupFile and returns its result, through one
 * shared instance.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import java.io.File;

final class FileLookup implements Function {

    private static final FileLookup instance = new FileLookup();

    private FileLookup() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return StbJsApi.lookupFile((File) obj);
    }
}
