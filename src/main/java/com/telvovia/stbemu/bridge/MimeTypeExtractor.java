package com.telvovia.stbemu.bridge;

import android.webkit.MimeTypeMap;

import com.b.a.a.c_2;

/**
 * Stateless mapper from a URL string to its file extension, not a MIME type.
 */
final class MimeTypeExtractor implements c_2 {

    private static final MimeTypeExtractor INSTANCE = new MimeTypeExtractor();

    private MimeTypeExtractor() {}

    public static c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object arg) {
        // For "a/b.mp4" this yields "mp4"; a URL with no extension yields an empty string.
        return MimeTypeMap.getFileExtensionFromUrl((String) arg);
    }
}
