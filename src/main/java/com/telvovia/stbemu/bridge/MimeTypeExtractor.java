package com.telvovia.stbemu.bridge;

import android.webkit.MimeTypeMap;

import com.annimon.stream.function.Function;

/**
 * Stateless mapper from a URL string to its file extension, not a MIME type.
 */
final class MimeTypeExtractor implements Function {

    private static final MimeTypeExtractor INSTANCE = new MimeTypeExtractor();

    private MimeTypeExtractor() {}

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object arg) {
        // For "a/b.mp4" this yields "mp4"; a URL with no extension yields an empty string.
        return MimeTypeMap.getFileExtensionFromUrl((String) arg);
    }
}
