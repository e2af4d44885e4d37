/*
 * Checked exception carrying no message or cause; callers must declare or catch it.
 */
package com.telvovia.stbemu.update.error;

public class UpdateException extends Exception {

    public UpdateException() {
        super();
    }
}
