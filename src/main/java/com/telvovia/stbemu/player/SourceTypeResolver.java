package com.telvovia.stbemu.player;

import com.annimon.stream.Optional;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base for source type lookups: a forced type wins, otherwise subclasses map the URL prefix
 * (scheme such as "udp://", a /media/ mount prefix, or "/" for local paths) to a type.
 */
public abstract class SourceTypeResolver {
    /**
     * Alternatives are tried left to right, so the /media/ mounts must come before the bare "/".
     * Examples: "/media/usb-sda1/a.ts" gives "/media/usb-", and "/sdcard/a.ts" gives "/".
     */
    private static final Pattern URL_PREFIX =
            Pattern.compile("^(\\w+://|/media/samba/|/media/upnp/|/media/usb-|/)");

    /**
     * Starts empty so the matcher never gets null; a null url throws NullPointerException.
     */
    protected String url = "";
    protected int forcedType;

    protected abstract int resolveType();

    protected int getForcedType() {
        return forcedType;
    }

    /**
     * An URL without a known prefix gives an empty prefix, never an empty Optional.
     */
    protected Optional<String> findUrlPrefix() {
        Matcher matcher = URL_PREFIX.matcher(url);
        return Optional.of(matcher.find() ? matcher.group(1) : "");
    }
}
