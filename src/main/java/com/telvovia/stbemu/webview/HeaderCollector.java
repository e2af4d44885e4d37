package com.telvovia.stbemu.webview;

import java.util.Map;

/**
 * Puts one header name and its value into the map on each call. Headers.get keeps only the last
 * value of a repeated name.
 */
final class HeaderCollector implements com.b.a.a.b_2 {

    private final Map map;
    private final okhttp3.Headers headers;

    private HeaderCollector(Map map, okhttp3.Headers headers) {
        this.map = map;
        this.headers = headers;
    }

    public static com.b.a.a.b_2 create(Map map, okhttp3.Headers resp) {
        return new HeaderCollector(map, resp);
    }

    @Override
    public void a(Object t) {
        map.put(t, headers.get((String) t));
    }
}
