// Stand-in for Google Analytics' Tracker (shortened name com.google.android.gms.a.i; play-services-analytics
// is not served): a(Map)=send; sends nothing.
package com.google.android.gms.a;

import java.util.Map;

public class i {
    public void a(Map<String, String> hit) {
    }
}
