package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;

import java.util.List;

/**
 * Stateless mapper that converts an entry list; one shared instance.
 */
final class EntryListTransformer implements c_2 {

    private static final EntryListTransformer INSTANCE = new EntryListTransformer();

    private EntryListTransformer() {
    }

    public static c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object arg0) {
        // Raw List cast; element types are not checked here.
        return StbJsApi.transformEntryList((List) arg0);
    }
}
