package com.telvovia.stbemu.webview;

/**
 * Stateless mapping that passes each script String through XmlHttpRequest.wrapScript.
 */
final class ScriptFunction implements com.b.a.a.c_2 {
    private static final ScriptFunction INSTANCE = new ScriptFunction();

    private ScriptFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object script) {
        return XmlHttpRequest.wrapScript((String) script);
    }
}
