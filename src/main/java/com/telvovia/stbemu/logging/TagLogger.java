/*
 * Base for tagged loggers: subclasses implement the four level methods and use the protected tag,
 * while create builds a logcat logger tagged with the class's simple name, such as "MainActions"
 * for MainActions.class.
 */
package com.telvovia.stbemu.logging;

@Deprecated
public abstract class TagLogger {

    protected String tag;

    public TagLogger() {
        this.tag = "<!-- TAG -->";
    }

    @Deprecated
    public static TagLogger create(Class<?> clazz) {
        return new LogcatLogger(clazz.getSimpleName());
    }

    @Deprecated
    public abstract void debug(String message);

    @Deprecated
    public abstract void warn(String message);

    @Deprecated
    public abstract void info(String message);

    @Deprecated
    public abstract void error(String message);

    // Line number of the code that called the logging method, or -1 if unavailable
    static int getCallerLineNumber() {
        int lineNumber = -1;
        try {
            // A stack with fewer than five frames throws here, and the empty catch turns that into
            // -1.
            lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
        } catch (Exception e) { }
        return lineNumber;
    }
}
