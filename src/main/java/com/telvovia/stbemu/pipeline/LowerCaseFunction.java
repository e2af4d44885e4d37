package com.telvovia.stbemu.pipeline;

final class LowerCaseFunction implements com.b.a.a.c_2 {

    private static final LowerCaseFunction INSTANCE = new LowerCaseFunction();

    private LowerCaseFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        // Lower-cases the URL prefix so SourceTypeFunction can match it exactly; this uses the
        // default locale.
        return ((String)o).toLowerCase();
    }

}
