/*
 * Declares what the app's dependency graph exposes: two provision methods that return a
 * DatabaseSession and a SettingsManager, and one inject overload per class whose members the graph
 * fills. ComponentHolder can store an instance of this interface, so code can reach it statically
 * and call inject with itself as the argument. Java picks the inject overload from the argument's
 * static type at compile time. Passing an object through a supertype variable therefore selects a
 * different overload, or fails to compile if none matches.
 */
package com.telvovia.stbemu.di2;

import com.telvovia.stbemu.actions.InputHandler;
import com.telvovia.stbemu.actions2.AppSignatureVerifier;
import com.telvovia.stbemu.actions2.Analytics;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.NewKeymapActivity;
import com.telvovia.stbemu.ui.update.UpdateAdapter;
import com.telvovia.stbemu.gui.GuiController;
import com.telvovia.stbemu.gui.MainMenuHandler;
import com.telvovia.stbemu.gui.TouchConsumer;
import com.telvovia.stbemu.gui.activities.KeymapAdapter;
import com.telvovia.stbemu.gui.activities.fragments.RestoreSettingsFragment;
import com.telvovia.stbemu.gui.activities.fragments.SaveSettingsFragment;
import com.telvovia.stbemu.gui.keyboard.KeyboardJsBridge;
import com.telvovia.stbemu.gui.masters.ProviderListFragment;
import com.telvovia.stbemu.gui.menu.AspectRatioActionProvider;
import com.telvovia.stbemu.gui.menu.AudioLanguageActionProvider;
import com.telvovia.stbemu.gui.menu.MediaPlayerActionProvider;
import com.telvovia.stbemu.gui.menu.ProfileListActionProvider;
import com.telvovia.stbemu.gui.menu.SubtitleLanguageActionProvider;
import com.telvovia.stbemu.settings.PortalSettings;
import com.telvovia.stbemu.platform.Profile;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.ProfileSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragment;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;
import com.telvovia.stbemu.prefs.sql.ProfileAdapter;
import com.telvovia.stbemu.receiver.BootReceiver;
import com.telvovia.stbemu.recommendations.RecommendationsScheduler;
import com.telvovia.stbemu.services.RemoteControlService;
import com.telvovia.stbemu.services.TaskSchedulerService;
import com.telvovia.stbemu.services.UpdateRecommendationsService;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.stalker.StalkerHandler;

public interface AppComponent {

    /**
     * Provision method: code that has no inject overload of its own can still fetch the graph's
     * DatabaseSession directly from the component.
     */
    DatabaseSession provideDatabaseComponent();

    /**
     * Works the same way for SettingsManager, so non-injected callers can reach it through the
     * component.
     */
    SettingsManager provideSettings();

    void inject(AppSettings appSettings);

    /**
     * Android constructs activities, fragments, services and receivers itself, so these types
     * cannot take dependencies through constructors. Each instance passes itself here and must do
     * so before it reads an injected member.
     */
    void inject(MainActivity mainActivity);

    void inject(NewKeymapActivity keymapPreviewActivity);

    void inject(RecommendationsScheduler recommendationsActivity);

    void inject(KeymapAdapter keymapAdapter);

    void inject(RestoreSettingsFragment restoreSettingsFragment);

    void inject(SaveSettingsFragment saveSettingsFragment);

    void inject(GuiController guiController);

    void inject(KeyboardJsBridge keyboardJsBridge);

    void inject(MainMenuHandler guiMenu);

    void inject(ProviderListFragment providerListFragment);

    void inject(AspectRatioActionProvider aspectRatioActionProvider);

    void inject(AudioLanguageActionProvider audioLanguageActionProvider);

    void inject(MediaPlayerActionProvider mediaPlayerActionProvider);

    void inject(ProfileListActionProvider profileListActionProvider);

    void inject(SubtitleLanguageActionProvider subtitleLanguageActionProvider);

    void inject(TouchConsumer touchConsumer);

    void inject(InputHandler inputHandler);

    void inject(AppSignatureVerifier appSignatureVerifier);

    void inject(Analytics analytics);

    void inject(ProfileAdapter profileAdapter);

    void inject(CommonSettingsFragment commonSettingsFragment);

    void inject(ProfilesFragment profilesFragment);

    void inject(UpdateSettingsFragment updateSettingsFragment);

    void inject(ProfileSettingsFragment profileSettingsFragment);

    void inject(PortalSettings portalSettings);

    /**
     * An instance created with new, such as a Profile, has no injected members until it is passed
     * to its inject overload.
     */
    void inject(Profile profile);

    void inject(UpdateAdapter updateAdapter);

    /**
     * Injection fills one object, not the class, so every new receiver instance needs its own
     * call.
     */
    void inject(BootReceiver bootReceiver);

    void inject(StalkerHandler stalkerHandler);

    /**
     * Services follow the same rule: each must inject itself before using injected fields.
     */
    void inject(TaskSchedulerService taskSchedulerService);

    void inject(UpdateRecommendationsService updateRecommendationsService);

    void inject(RemoteControlService remoteControlService);
}
