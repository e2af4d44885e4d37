// Stand-in for Google Analytics' GoogleAnalytics (shortened name com.google.android.gms.a.e_2; play-services-analytics
// is not served): a(Context)=getInstance, a(Activity)=reportActivityStart, c(Activity)=reportActivityStop; reports nothing.
package com.google.android.gms.a;

import android.app.Activity;
import android.content.Context;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public static e_2 a(Context context) {
        return INSTANCE;
    }

    public void a(Activity activity) {
    }

    public void c(Activity activity) {
    }
}
