/*
 * Loads native library stbemu at class initialization; getNativeString returns native a's string.
 */
package com.telvovia.stbemu.a.aa;

public class B {
    static {
        System.loadLibrary("stbemu");
    }

    public static String getNativeString() {
        return a();
    }

    private static native String a();
}
