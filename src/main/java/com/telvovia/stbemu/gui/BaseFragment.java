/*
 * Base for fragments that react to the main menu: each time a fragment's view is created, it calls
 * onMenuAction, which subclasses implement.
 */
package com.telvovia.stbemu.gui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.Timer;

public abstract class BaseFragment extends Fragment implements MainMenuCallback {
    private static final String TAG = BaseFragment.class.getName();

    private Timer hideTimer = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onMenuAction();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStop() {
        // Stops and drops the hide timer before the fragment stops, so no queued task runs after
        // onStop; the null check makes repeated stops harmless.
        cancelHideTimer();
        super.onStop();
    }



    private void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer.purge();
            hideTimer = null;
        }
    }
}
