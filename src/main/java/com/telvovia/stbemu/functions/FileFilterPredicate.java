/*
 * Single shared, stateless predicate that keeps a File only when UpdateManager.isWritableDir
 * returns true for it.
 */
package com.telvovia.stbemu.functions;

import java.io.File;

final class FileFilterPredicate implements com.annimon.stream.function.Predicate {
    private static final FileFilterPredicate INSTANCE = new FileFilterPredicate();

    private FileFilterPredicate() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(java.lang.Object object) {
        return UpdateManager.isWritableDir((File) object);
    }
}
