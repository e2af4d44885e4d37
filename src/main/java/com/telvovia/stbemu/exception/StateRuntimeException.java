/*
 * Unchecked exception with no message or cause, so its type alone signals the failure.
 */
package com.telvovia.stbemu.exception;

public class StateRuntimeException extends RuntimeException {
    public StateRuntimeException() {

    }
}
