/*
 * Chooses the portal handler when the URL contains a known action, else a no-op handler.
 */
package com.telvovia.stbemu.stalker;

import android.content.Context;

public class StalkerHandlerFactory
{
    public static StalkerHandler create(Context context, String url) {
        if (StalkerPortalHandler.matchesKnownAction(url)) {
            return new StalkerPortalHandler(context);
        }

        return new NoOpStalkerHandler();
    }

}
