// Stand-in for the support library's android.support.v7.media.MediaRouter (mediarouter-v7 is not served):
// a media router that knows no routes, so its callbacks are never called.
package android.support.v7.media;

import android.content.Context;
import android.os.Bundle;

public final class MediaRouter {
    public static final int CALLBACK_FLAG_REQUEST_DISCOVERY = 1 << 2;

    private static MediaRouter instance;

    private MediaRouter() {
    }

    public static synchronized MediaRouter getInstance(Context context) {
        if (instance == null) {
            instance = new MediaRouter();
        }
        return instance;
    }

    /**
     * Keeps no callback; the library's registers it and discovers routes.
     */
    public void addCallback(MediaRouteSelector selector, Callback callback, int flags) {
    }

    public void removeCallback(Callback callback) {
    }

    public static class RouteInfo {
        public Bundle getExtras() {
            return null;
        }
    }

    public static abstract class Callback {
        public void onRouteSelected(MediaRouter router, RouteInfo route) {
        }

        public void onRouteUnselected(MediaRouter router, RouteInfo route) {
        }
    }
}
