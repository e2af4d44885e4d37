/*
 * Writes warn, info and error messages to logcat under the given tag, each prefixed with its level
 * and the caller's line number, and falls back to standard output if a logcat call throws.
 */
package com.telvovia.stbemu.logging;

import android.util.Log;

@Deprecated
public class LogcatLogger extends TagLogger {

    public LogcatLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void debug(String message) {
    }

    @Override
    public void warn(String message) {
        try {
            Log.w(tag, String.format("[%s:%s]: %s", "WARN", getCallerLineNumber(), message));
        } catch (RuntimeException e) {
            printToStdout("WARN", message);
        }
    }

    @Override
    public void info(String message) {
        try {
            Log.i(tag, String.format("[%s:%s]: %s", "INFO", getCallerLineNumber(), message));
        } catch (RuntimeException e) {
            printToStdout("INFO", message);
        }
    }

    @Override
    public void error(String message) {
        try {
            Log.e(tag, String.format("[%s:%s]: %s", "ERROR", getCallerLineNumber(), message));
        } catch (RuntimeException e) {
            printToStdout("ERROR", message);
        }
    }

    private void printToStdout(String level, String message) {
        System.out.println(String.format("SYSTEM: %s", String.format("[%s:%s]: %s", level, getCallerLineNumber(), message)));
    }
}
