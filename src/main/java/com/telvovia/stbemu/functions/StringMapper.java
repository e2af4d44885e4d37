/*
 * Bound to one UpdateManager, a() maps a String to that instance's findUpdate result.
 */
package com.telvovia.stbemu.functions;


final class StringMapper implements c.b.d.e_2 {
    private final UpdateManager presenter;

    private StringMapper(UpdateManager presenter) {
        this.presenter = presenter;
    }

    public static c.b.d.e_2 create(UpdateManager presenter) {
        return new StringMapper(presenter);
    }

    @Override
    public java.lang.Object a(java.lang.Object object) {
        return presenter.findUpdate((java.lang.String) object);
    }
}
