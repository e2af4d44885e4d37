/*
 * Stateless mapper that casts its argument to Integer, passes it to StbJsApi.mapIdentifier and
 * returns the result.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.e_2;

final class IdentifierMapper implements e_2 {

    private static final IdentifierMapper instance = new IdentifierMapper();

    private IdentifierMapper() {
    }

    public static e_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) throws Exception {
        return StbJsApi.mapIdentifier((Integer) obj);
    }
}
