/*
 * Single process-wide controller that shows and hides the on-screen controls of the current
 * screen. Callers post a show or hide through showPopupButtons2, which runs setControlsVisible on
 * the activity's UI thread. Showing also arms a java.util.Timer that later posts a hide, so the
 * controls vanish after popupTimeout unless the timer is restarted or cancelled. Call setActivity
 * and setFragment first: with no activity nothing is posted, and with no screen the
 * NullPointerException is caught and logged.
 */
package com.telvovia.stbemu.gui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.logging.TagLogger;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.storage.LifecycleCallbacks;

import java.util.Timer;
import java.util.TimerTask;

public class GuiController {
    public static final TagLogger LOG = TagLogger.create(GuiController.class);

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile GuiController instance = null;

    /**
     * Set by ControlsVisibilityManager_MembersInjector; read to decide whether to hide the system
     * bars.
     */
    Settings2 database;

    /** Время отображения кнопок управления. */
    private int popupTimeout = 3_000;
    private Timer hideTimer = null;
    private boolean controlsShown = false;

    /** Activity, в UI-потоке которой переключаются кнопки. */
    private Activity activity = null;
    private io.reactivex.subjects.BehaviorSubject<Boolean> controlsStateSubject = io.reactivex.subjects.BehaviorSubject.create();

    /** Экран, которому передаются переключения режима. */
    private LifecycleCallbacks screen;

    /** Признак видимости поп-ап кнопок, сейчас всегда true. */
    private com.annimon.stream.function.Supplier<Boolean> popupVisible;

    private GuiController() {
        ComponentHolder.getComponent().inject(this);

        popupVisible = AlwaysTrueSupplier.getInstance();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from building two
     * instances.
     */
    public static GuiController getInstance() {
        GuiController localInstance = instance;
        if (localInstance == null) {
            synchronized (GuiController.class) {
                localInstance = instance;
                if (localInstance == null)
                    instance = localInstance = new GuiController();
            }
        }
        return localInstance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setFragment(LifecycleCallbacks screen) {
        this.screen = screen;
    }

    public LifecycleCallbacks getCurrentFragment() {
        return screen;
    }

    public void showPopupButtons2(boolean show) {
        LOG.debug("showPopupButtons(" + show + ")");

        // Without an activity there is no UI thread to post to, so the request is dropped.
        if (activity != null) {
            activity.runOnUiThread(ShowControlsRunnable.create(this, show));
        }
    }

    void setControlsVisible(boolean show) {
        // Subscribers get the new state first, even if the screen calls below fail.
        controlsStateSubject.onNext(show);
        try {
            if (show) {
                // On show: show, raise, show the popup row, then arm the auto-hide timer.
                screen.show();
                screen.raise();

                screen.showPopup();

                scheduleControlsHide(popupTimeout);
            }
            else {
                screen.hide();

                // System bars are hidden only on API 16 and later, and only when the Settings2
                // flag asks for it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && database.getHideNavigationBar()) {
                    hideSystemUi();
                }
            }

            controlsShown = show;
        } catch (NullPointerException e) {
            LOG.error("Screen interface object not set!");
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void hideSystemUi() {
        if (activity != null) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /** Получаем значение таймаута */
    public void loadPopupTimeout() {
        LOG.debug("startPopupButtonsTimer()");

        try {
            popupTimeout = SettingsManager.getInstance().getSettings().getControlsDisplayTimeout();
            // Values under one second are raised to 1000 ms, so a stored 500 becomes 1000; any
            // failure to read falls back to 5000.
            if (popupTimeout < 1000)
                popupTimeout = 1000;
        }
        catch (Exception e) {
            LOG.error(String.valueOf(e));
            popupTimeout = 5_000;
        }
    }

    /** Рестартим таймер скрытия кнопок */
    public void restartHideTimer() {
        scheduleControlsHide(popupTimeout);
    }

    public boolean isControlsShown() {
        return controlsShown;
    }

    public void scheduleControlsHide(long timeout) {
        LOG.debug("setGuiControlsHideTimer: " + timeout);

        // Cancelling the old timer first keeps at most one hide pending; each call then starts a
        // new Timer thread.
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer.purge();
        }

        hideTimer = new Timer();

        hideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread, so it goes through showPopupButtons2 to reach the UI
                // thread.
                showPopupButtons2(false);
            }
        }, timeout);
    }

    public void cancelControlsHide() {
        LOG.debug("Canceling controls hide");

        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer.purge();
            hideTimer = null;
        }
    }

    public boolean isPopupVisible() {
        return popupVisible.get();
    }

    /**
     * isActive and isShowing report the popup flag, not controlsShown.
     */
    public boolean isActive() {
        return isPopupVisible();
    }

    public boolean isShowing() {
        return isPopupVisible();
    }

    public void setActive(boolean active) {
        showPopupButtons2(active);
    }

    public void showOverlay() {
        showPopupButtons2(true);
    }

    public void hideOverlay() {
        showPopupButtons2(false);
    }

    /**
     * Only reschedules the hide; it does not show the controls.
     */
    public void activateFor(long timeout) {
        scheduleControlsHide(timeout);
    }
}
