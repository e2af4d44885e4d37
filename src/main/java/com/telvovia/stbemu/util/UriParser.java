/*
 * Splits a URI string into scheme, authority, path, query and fragment with one regular
 * expression, and can reassemble it, optionally percent-escaping the query and fragment through
 * MacSource.encodeUrl. Parts absent from the input stay null and are left out of the rebuilt
 * string.
 */
package com.telvovia.stbemu.util;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UriParser {

    /**
     * Groups 4 and 6 include the "?" and "#" delimiters, while groups 5 and 7 hold just the query
     * and fragment text, which is what the constructor reads.
     */
    private static final Pattern URI_PATTERN = Pattern.compile(
            "^(?:([^:/?#]+):)?"                 //1 = scheme
                    + "(?://([^/?#]*))?"         //2 = authority
                    + "([^?#]*)"                     //3 = path
                    + "(\\?([^#]*))?"            //4 = query string
                    + "(#(.*))?");                //6 = fragment

    private String
            scheme,
            authority,
            path,
            query,
            fragment,
            raw;

    public UriParser(String uri) throws IllegalArgumentException {
        final Matcher matcher = URI_PATTERN.matcher(uri);
        if (!matcher.find()) {
            throw new IllegalArgumentException();
        }

        this.raw = matcher.group(0);
        this.scheme = matcher.group(1);
        this.authority = matcher.group(2);
        this.path = matcher.group(3);
        this.query = matcher.group(5);
        this.fragment = matcher.group(7);
    }

    public String build(boolean escaped) throws UnsupportedEncodingException {
        final StringBuilder uriBuilder = new StringBuilder();

        final String scheme = this.getScheme();
        if (scheme != null && !scheme.isEmpty()) {
            uriBuilder.append(scheme).append("://");
        }

        if (this.authority != null) {
            uriBuilder.append(this.authority);
        }

        if (this.path != null) {
            uriBuilder.append(this.path);
        }

        final String query = this.getQuery(escaped);
        if (query != null) {
            uriBuilder.append("?").append(query);
        }

        final String fragment = this.getFragment(escaped);
        if (fragment != null) {
            uriBuilder.append("#").append(fragment);
        }

        return uriBuilder.toString();
    }

    public String getScheme() {
        return scheme;
    }

    public String getQuery(boolean escaped) throws UnsupportedEncodingException {
        return escaped ? MacSource.encodeUrl(this.query) : this.query;
    }

    public String getFragment(boolean escaped) throws UnsupportedEncodingException {
        return escaped ? MacSource.encodeUrl(this.fragment) : this.fragment;
    }
}
