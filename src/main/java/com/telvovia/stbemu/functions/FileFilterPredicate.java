package com.telvovia.stbemu.functions;

import java.io.File;

/**
 * Stateless predicate that keeps a File only when UpdateManager.isWritableDir accepts it; one
 * instance is shared.
 */
final class FileFilterPredicate implements com.b.a.a.e_2 {
    private static final FileFilterPredicate INSTANCE = new FileFilterPredicate();

    private FileFilterPredicate() {
    }

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(java.lang.Object object) {
        // A non-File element makes this cast throw instead of being filtered out.
        return UpdateManager.isWritableDir((File) object);
    }
}
