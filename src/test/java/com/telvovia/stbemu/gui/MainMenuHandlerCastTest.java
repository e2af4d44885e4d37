package com.telvovia.stbemu.gui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.host.Host;

import net.digitalstb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Cast route discovery on a network with no Cast device: the main screen shows no cast button and no connection. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuHandlerCastTest {

    /** The main menu's toolbar: the one whose menu holds the cast item. */
    private static Toolbar toolbar(View view) {
        // The main menu's toolbar is the one holding the cast item; any other toolbar in the tree
        // is skipped.
        if (view instanceof Toolbar && ((Toolbar) view).getMenu().findItem(R.id.action_mediaroute) != null) {
            return (Toolbar) view;
        }
        // This walks the view tree depth-first and returns the first match, or null when none
        // holds the item.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Toolbar found = toolbar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void noRoutesMeansNoCastButtonAndNoConnection() throws Exception {
        ActivityController<MainActivity> main = Host.startPortalController(Host.portalPage("portal"));

        MenuItem cast = toolbar(main.get().getWindow().getDecorView()).getMenu().findItem(R.id.action_mediaroute);
        assertFalse(cast.isVisible());
        // With no route found, no connection is attempted, so the connect toast never appears.
        assertFalse(ShadowToast.showedToast("Chromecast connect"));

        // Tearing down must also reach destroyed when no route was ever found.
        main.get().finish();
        main.pause().stop().destroy();
        assertTrue(main.get().isDestroyed());
    }
}
