/*
 * Stateless singleton stream function that casts its argument to String and returns
 * XmlHttpRequest.wrapScript of it.
 */
package com.telvovia.stbemu.webview;

final class ScriptFunction implements com.annimon.stream.function.Function {
    private static final ScriptFunction INSTANCE = new ScriptFunction();

    private ScriptFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object script) {
        return XmlHttpRequest.wrapScript((String) script);
    }
}
