package com.telvovia.stbemu.webview;

/**
 * Kind of an XMLHttpRequest response body, chosen from its content type; the page reads name().
 */
public enum ResponseType {
    /**
     * The page compares against these names, so renaming a constant changes what the page sees.
     */
    JSON,
    TEXT,
    EMPTY
}
