// Stand-in for the shortened name of the app's Timber-like logging facade; writes through android.util.Log.
package h.a;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message, Object... args) {
        log(Log.DEBUG, null, null, message, args);
    }

    public static void a(Throwable t) {
        log(Log.DEBUG, null, t, null);
    }

    public static void b(String message, Object... args) {
        log(Log.INFO, null, null, message, args);
    }

    public static void b(Throwable t) {
        log(Log.ERROR, null, t, null);
    }

    public static void c(String message, Object... args) {
        log(Log.WARN, null, null, message, args);
    }

    public static void d(String message, Object... args) {
        log(Log.ERROR, null, null, message, args);
    }

    public static void e(String message, Object... args) {
        log(Log.ASSERT, null, null, message, args);
    }

    public static Tree tag(String tag) {
        return new Tree(tag);
    }

    public static final class Tree {
        private final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        public void a(String message, Object... args) {
            log(Log.DEBUG, tag, null, message, args);
        }
    }

    private static void log(int priority, String tag, Throwable t, String message, Object... args) {
        if (message != null && args != null && args.length > 0) {
            message = String.format(message, args);
        }
        if (t != null) {
            message = message == null ? Log.getStackTraceString(t) : message + "\n" + Log.getStackTraceString(t);
        }
        if (message == null) {
            return;
        }
        if (tag == null) {
            String caller = new Throwable().getStackTrace()[2].getClassName();
            tag = caller.substring(caller.lastIndexOf('.') + 1);
        }
        Log.println(priority, tag, message);
    }
}
