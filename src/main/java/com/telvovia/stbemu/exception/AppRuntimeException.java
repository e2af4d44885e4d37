/*
 * Unchecked exception carrying no message or cause.
 */
package com.telvovia.stbemu.exception;

public class AppRuntimeException extends RuntimeException {
    public AppRuntimeException() {

    }
}
