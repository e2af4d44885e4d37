// Stand-in for the AppBrain SDK's init entry point (shortened name com.appbrain.d_2, AppBrain.init(Context)):
// the SDK is not served; initialising does nothing.
package com.appbrain;

import android.content.Context;

public final class d_2 {
    private d_2() {
    }

    public static void a(Context context) {
    }
}
