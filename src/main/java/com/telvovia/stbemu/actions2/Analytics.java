package com.telvovia.stbemu.actions2;

import android.content.Context;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.messaging.MessageSender;

public class Analytics {

    /**
     * Volatile so double-checked locking publishes a fully built instance.
     */
    private static volatile Analytics instance;
    private Context context;
    protected SettingsManager settings;

    public static Analytics getInstance() {
        return getInstance(App.getInstance());
    }

    /**
     * The context is used only by the call that creates the instance. Later calls ignore their
     * argument.
     */
    public static Analytics getInstance(Context context) {
        if (instance == null) {
            synchronized (Analytics.class) {
                if (instance == null) {
                    instance = new Analytics(context);
                }
            }
        }

        return instance;
    }

    private Analytics(Context context) {
        // Fills the settings field through SettingsInjector before any log method can use it.
        ComponentHolder.getComponent().inject(this);
        this.context = context;
    }

    /**
     * Needs a loaded profile, or getProfile() returns null and this throws.
     */
    public void logMediaPlayer() {
        Answers.getInstance().logCustom(new CustomEvent("Media Player")
            .putCustomAttribute("Media player", settings.getProfile().getMediaPlayer()));
    }

    public void logPortalUrl(String url) {
        MessageSender.getInstance().sendDelayed(url);

        Answers.getInstance().logCustom(new CustomEvent("Portal URL")
            .putCustomAttribute("url", url));
    }

    public void logInstaller() {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());

        // A null installer is reported as "-sideload-".
        if (installer == null) {
            installer = "-sideload-";
        }

        Answers.getInstance().logCustom(new CustomEvent("Installer")
            .putCustomAttribute("Installer", installer));
    }
}
