// Stand-in for android.databinding.DynamicUtil, which the data binding compiler generates per app:
// the one helper the bindings call.
package android.databinding;

import android.os.Build;
import android.view.View;

public class DynamicUtil {
    @SuppressWarnings("deprecation")
    public static int getColorFromResource(View view, int resourceId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return view.getContext().getColor(resourceId);
        }
        return view.getResources().getColor(resourceId);
    }
}
