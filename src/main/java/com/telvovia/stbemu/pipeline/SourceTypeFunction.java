/*
 * A shared, stateless Function that maps a media location prefix to a numeric source-type code,
 * with 0 for anything unrecognised.
 */
package com.telvovia.stbemu.pipeline;

final class SourceTypeFunction implements com.annimon.stream.function.Function {

    private static final SourceTypeFunction INSTANCE = new SourceTypeFunction();

    private SourceTypeFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    /**
     * Only an exact match counts, and the returned ints are boxed to Integer. A null argument
     * makes the String switch throw NullPointerException.
     */
    @Override
    public Object apply(Object o) {
        // The prefix has been lower-cased before it gets here
        switch ((String)o) {
            // A bare "/" gives 1, so a plain filesystem path is type 1 unless a longer prefix such
            // as "/media/usb-" is passed instead.
            case "/":           return 1;
            case "rtp://":      return 2;
            case "udp://":      return 3;
            case "rtsp://":     return 4;
            case "smb://":      return 5;
            case "/media/samba/": return 5;
            case "/media/upnp/": return 6;
            case "/media/usb-": return 7;
            default:            return 0;
        }
    }

}
