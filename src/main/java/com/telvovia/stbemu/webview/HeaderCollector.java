/*
 * Puts each header name it receives into a map, paired with that name's value from the headers it
 * was built with.
 */
package com.telvovia.stbemu.webview;

import java.util.Map;

final class HeaderCollector implements com.annimon.stream.function.Consumer {

    private final Map map;
    private final okhttp3.Headers headers;

    private HeaderCollector(Map map, okhttp3.Headers headers) {
        this.map = map;
        this.headers = headers;
    }

    public static com.annimon.stream.function.Consumer create(Map map, okhttp3.Headers resp) {
        return new HeaderCollector(map, resp);
    }

    @Override
    public void accept(Object t) {
        // For a repeated name Headers.get gives the last value, so the map keeps one value per
        // name.
        map.put(t, headers.get((String) t));
    }
}
