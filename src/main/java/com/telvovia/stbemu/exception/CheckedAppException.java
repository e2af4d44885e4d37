/*
 * Checked exception whose only data is the message handed to the superclass.
 */
package com.telvovia.stbemu.exception;

public class CheckedAppException extends Exception {
    public CheckedAppException(String failureMessage) {
        super(failureMessage);
    }
}
