/*
 * Unchecked exception holding a file name; its message, from the no-argument superclass
 * constructor, is null.
 */
package com.telvovia.stbemu.exception;

public class FileRuntimeException extends RuntimeException {
    private final String fileName;

    public FileRuntimeException(String fileName) {
        this.fileName = fileName;
    }
}
