// Stand-in for Google Analytics' HitBuilders (shortened name com.google.android.gms.a.f_2; play-services-analytics
// is not served). a_2 is its hit builder: a(int, String)=setCustomDimension, a()=build.
package com.google.android.gms.a;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public static class a_2 {
        private final Map<String, String> hit = new HashMap<>();

        public a_2 a(int index, String dimension) {
            hit.put("&cd" + index, dimension);
            return this;
        }

        public Map<String, String> a() {
            return new HashMap<>(hit);
        }
    }
}
