/*
 * EpgRepository implementation whose start does nothing; restart logs, runs stopRemoteControl and
 * then start, and stopping disposes the held Disposable through RemoteControlStopAction when one
 * is present.
 */
package com.telvovia.stbemu.services;

import android.content.Context;

import com.annimon.stream.Optional;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.browser.EpgRepository;
import com.telvovia.stbemu.webview.ViewSettings;

public class RemoteControlService implements EpgRepository {

    protected ViewSettings settings;

    /**
     * Starts empty; while empty, stopRemoteControl only logs and disposes nothing.
     */
    private Optional<io.reactivex.disposables.Disposable> stopSubject = Optional.empty();

    public RemoteControlService() {
        // Injection runs inside the constructor, so settings is filled before any other method can
        // run.
        ComponentHolder.getComponent().inject(this);
    }

    @Override
    public void start(Context context) {
    }

    @Override
    public void restart(Context context) {
        h.a.a_2.a("Restart", new Object[0]);
        stopRemoteControl();
        start(context);
    }

    @Override
    public void stopRemoteControl() {
        h.a.a_2.a("Stopping remote control service if any...", new Object[0]);
        stopSubject.ifPresent(RemoteControlStopAction.getInstance());
    }
}
