package com.telvovia.stbemu.webview;

import java.util.Map;

final class HeaderCollector implements com.b.a.a.b_2 {

    private final Map map;
    private final e.r headers;

    private HeaderCollector(Map map, e.r headers) {
        this.map = map;
        this.headers = headers;
    }

    public static com.b.a.a.b_2 create(Map map, e.r resp) {
        return new HeaderCollector(map, resp);
    }

    @Override
    public void a(Object t) {
        map.put(t, headers.a((String) t));
    }
}
