package com.telvovia.stbemu.host;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.telvovia.stbemu.services.MagPvrService;

import org.jupnp.android.AndroidUpnpServiceImpl;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/**
 * What the Android host does for the app that Robolectric leaves out: binding the app's own bound
 * service, and the user's grant of storage access for a portal page from a file. The UPnP service
 * is not bound, since it would search the network outside this machine.
 */
public final class Host {

    private Host() {
    }

    public static Application prepare() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = Shadows.shadowOf(app);
        shadow.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadow.declareComponentUnbindable(new ComponentName(app, AndroidUpnpServiceImpl.class));
        Intent pvr = new Intent(app, MagPvrService.class);
        shadow.setComponentNameAndServiceForBindServiceForIntent(pvr, pvr.getComponent(),
                Robolectric.buildService(MagPvrService.class, pvr).create().get().onBind(pvr));
        return app;
    }
}
