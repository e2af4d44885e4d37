/*
 * The shortcut is named with app_name and uses the logo drawable as its icon resource; no layout
 * is ever set.
 */
package com.telvovia.stbemu.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import net.digitalstb.R;

/**
 * Returns a launcher shortcut that starts the app through the "com.telvovia.stbemu.RUN_APP" action,
 * then closes at once.
 */
public class ShortcutActivity extends Activity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.appbrain.d_2.a(this);

        // The shortcut carries only an action string, so the system decides which component
        // handles RUN_APP when the shortcut is launched.
        final Intent shortcutIntent = new Intent("com.telvovia.stbemu.RUN_APP");
        final Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(this,
            R.drawable.logo
        );

        final Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);

        setResult(RESULT_OK, intent);
        finish();
    }
}
