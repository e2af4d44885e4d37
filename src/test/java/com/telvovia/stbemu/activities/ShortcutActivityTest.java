package com.telvovia.stbemu.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import net.digitalstb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShortcutActivityTest {

    @Test
    public void launcherGetsAShortcutNamedAfterTheAppThatOpensTheMainScreen() {
        // Launchers ask for a shortcut with ACTION_CREATE_SHORTCUT. The activity answers with a
        // result and finishes at once.
        ShortcutActivity activity = Robolectric.buildActivity(ShortcutActivity.class,
                new Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals(activity.getString(R.string.app_name), result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent.ShortcutIconResource icon = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        // The icon is passed as a resource name, so a renamed drawable breaks old shortcuts.
        assertEquals(activity.getResources().getResourceName(R.drawable.logo), icon.resourceName);

        Intent shortcut = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        // resolveActivity below proves that this action reaches MainActivity through the manifest.
        assertEquals("com.telvovia.stbemu.RUN_APP", shortcut.getAction());
        ResolveInfo target = activity.getPackageManager().resolveActivity(shortcut, 0);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
    }
}
