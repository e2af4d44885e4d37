/*
 * Test bound to one key string: a returns what StbJsApi.entryMatchesKey reports for that key and
 * the given Map.Entry, and each create call builds a new test.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.g_2;
import java.util.Map;

final class EntryKeyFilter implements g_2 {

    private final String key;

    private EntryKeyFilter(String str) {
        this.key = str;
    }

    public static g_2 create(String str) {
        return new EntryKeyFilter(str);
    }

    @Override
    public boolean a(Object obj) throws Exception {
        return StbJsApi.entryMatchesKey(this.key, (Map.Entry) obj);
    }
}
