/*
 * Builds the application's object graph. The Builder collects five modules, build checks or
 * defaults them, and the private constructor runs initialize once to create all provider and
 * injector fields. Providers wrapped in DoubleCheck create their object on the first get and
 * return that same object for the rest of the component's life. Each inject method only forwards
 * an already constructed object to its MembersInjector, which fills its members from the providers
 * it was given. initialize reads provider fields at the moment it passes them into later
 * factories, so its statement order decides what each dependent receives.
 */
package com.telvovia.stbemu.di2;

import android.content.Context;

import com.telvovia.stbemu.actions.ActionHandler_MembersInjector;
import com.telvovia.stbemu.actions.InputHandler;
import com.telvovia.stbemu.actions2.Analytics;
import com.telvovia.stbemu.actions2.AppMembersInjector;
import com.telvovia.stbemu.actions2.AppSignatureVerifier;
import com.telvovia.stbemu.actions2.SettingsInjector;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.AppSettingsMembersInjector;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.MainActivityMembersInjector;
import com.telvovia.stbemu.activities.NewKeymapActivity;
import com.telvovia.stbemu.activities.NewKeymapMembersInjector;
import com.telvovia.stbemu.browser.ChannelLoader;
import com.telvovia.stbemu.browser.EpgRepository;
import com.telvovia.stbemu.browser.ProfileSwitcher;
import com.telvovia.stbemu.browser.UpdateChecker;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.gui.GuiController;
import com.telvovia.stbemu.gui.ControlsVisibilityManager_MembersInjector;
import com.telvovia.stbemu.gui.MainMenuHandler;
import com.telvovia.stbemu.gui.MainMenuHandlerMembersInjector;
import com.telvovia.stbemu.gui.TouchConsumer;
import com.telvovia.stbemu.gui.SwipeTouchHandlerMembersInjector;
import com.telvovia.stbemu.gui.activities.KeymapAdapter;
import com.telvovia.stbemu.gui.activities.KeymapInjector;
import com.telvovia.stbemu.gui.activities.fragments.RestoreSettingsFragment;
import com.telvovia.stbemu.gui.activities.fragments.RestoreSettingsFragment_MembersInjector;
import com.telvovia.stbemu.gui.activities.fragments.SaveSettingsFragment;
import com.telvovia.stbemu.gui.activities.fragments.SaveSettingsFragmentInjector;
import com.telvovia.stbemu.gui.keyboard.KeyboardJsBridge;
import com.telvovia.stbemu.gui.keyboard.KeyboardJsBridgeMembersInjector;
import com.telvovia.stbemu.gui.masters.ProviderListFragment;
import com.telvovia.stbemu.gui.masters.ProviderListFragmentMembersInjector;
import com.telvovia.stbemu.gui.menu.AspectRatioActionProvider;
import com.telvovia.stbemu.gui.menu.AspectRatioActionProviderInjector;
import com.telvovia.stbemu.gui.menu.AudioLanguageActionProvider;
import com.telvovia.stbemu.gui.menu.AudioLanguageActionProviderInjector;
import com.telvovia.stbemu.gui.menu.MediaPlayerActionProvider;
import com.telvovia.stbemu.gui.menu.MediaPlayerActionProviderInjector;
import com.telvovia.stbemu.gui.menu.ProfileListActionProvider;
import com.telvovia.stbemu.gui.menu.ProfileListActionProviderInjector;
import com.telvovia.stbemu.gui.menu.SubtitleLanguageActionProvider;
import com.telvovia.stbemu.gui.menu.SubtitleLanguageActionProvider_MembersInjector;
import com.telvovia.stbemu.settings.PortalManagerInjector;
import com.telvovia.stbemu.settings.PortalSettings;
import com.telvovia.stbemu.platform.Profile;
import com.telvovia.stbemu.platform.ProfileMembersInjector;
import com.telvovia.stbemu.player.api.ChannelRepository;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.player.modules.ChannelLoaderFactory;
import com.telvovia.stbemu.player.modules.ChannelRepositoryFactory;
import com.telvovia.stbemu.player.modules.ConfigModule;
import com.telvovia.stbemu.player.modules.ResourcesFactory;
import com.telvovia.stbemu.player.modules.ResourcesModule;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragmentInjector;
import com.telvovia.stbemu.prefs.fragments.ProfileSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragment;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragmentInjector;
import com.telvovia.stbemu.prefs.fragments.StbFragmentInjector;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragmentInjector;
import com.telvovia.stbemu.prefs.sql.ProfileAdapter;
import com.telvovia.stbemu.prefs.sql.ProfileAdapterMembersInjector;
import com.telvovia.stbemu.recommendations.RecommendationsScheduler;
import com.telvovia.stbemu.recommendations.RecommendationsSchedulerMembersInjector;
import com.telvovia.stbemu.receiver.BootReceiver;
import com.telvovia.stbemu.receiver.BootReceiverMembersInjector;
import com.telvovia.stbemu.services.AppPortalsService;
import com.telvovia.stbemu.services.AppUpdateService;
import com.telvovia.stbemu.services.RemoteControlService;
import com.telvovia.stbemu.services.RemoteControlServiceMembersInjector;
import com.telvovia.stbemu.services.TaskSchedulerService;
import com.telvovia.stbemu.services.TaskSchedulerServiceMembersInjector;
import com.telvovia.stbemu.services.UpdateRecommendationsService;
import com.telvovia.stbemu.services.UpdateRecommendationsServiceMembersInjector;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.ui.update.UpdateAdapter;
import com.telvovia.stbemu.ui.update.UpdateAdapterMembersInjector;
import com.telvovia.stbemu.webview.ViewSettings;
import com.telvovia.stbemu.stalker.HandlerMembersInjector;
import com.telvovia.stbemu.stalker.StalkerHandler;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state beyond these fields, each assigned exactly once in initialize and never again.
 * The module objects themselves are not kept. Instances are made only through Builder.build, since
 * the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached Context from ContextFactory. It is declared first but assigned near the end of
   * initialize. Its only two consumers are portalSettingsInjector and retrofitProvider.
   */
  private Provider<Context> contextProvider;

  /**
   * Uncached ConfigRepository provider: each get goes back to the provider returned by
   * ResourcesFactory.create. It is shared by MainActivity, menu, input, stb-fragment, language and
   * media player injection.
   */
  private Provider<ConfigRepository> resourcesProvider;

  /**
   * Cached Settings2, created on first get. It is also an input to playerProvider and to boot
   * receiver, scheduler and PortalSettings injection.
   */
  private Provider<Settings2> databaseProvider;

  /**
   * Cached SettingsManager; provideSettings returns this same per-component instance.
   */
  private Provider<SettingsManager> settingsDaoProvider;

  /**
   * Cached DatabaseSession, passed to more injectors than any other field and returned by
   * provideDatabaseComponent.
   */
  private Provider<DatabaseSession> configProvider;

  /**
   * Uncached ChannelLoader from ConfigModule, consumed by MainActivity, menu and TouchConsumer
   * injection.
   */
  private Provider<ChannelLoader> prefsRepositoryFactory;

  /**
   * Cached EpgRepository from UpdateApiFactory, consumed by MainActivity and
   * CommonSettingsFragment injection.
   */
  private Provider<EpgRepository> keymapProvider;

  /**
   * Uncached: each get builds a new Retrofit and AppUpdateService through NetworkModule. Its only
   * consumer is playerProvider's factory.
   */
  private Provider<AppUpdateService> appUpdateServiceFactory;

  /**
   * Cached UpdateChecker, built from appModule plus the update service, DatabaseSession and
   * Settings2 providers. It is consumed by MainActivity, UpdateAdapter and UpdateSettingsFragment
   * injection.
   */
  private Provider<UpdateChecker> playerProvider;

  /**
   * Cached ProfileSwitcher, consumed by MainActivity and profile list injection.
   */
  private Provider<ProfileSwitcher> stbProvider;

  private MembersInjector<MainActivity> mainActivityInjector;

  /**
   * Uncached ChannelRepository from ConfigModule; its only consumer is StalkerHandler injection.
   */
  private Provider<ChannelRepository> networkSettingsFactory;

  private MembersInjector<StalkerHandler> mediaSettingsInjector;

  private MembersInjector<MainMenuHandler> menuInjector;

  private MembersInjector<InputHandler> keyboardInjector;

  private MembersInjector<ProfileSettingsFragment> commonSettingsInjector;

  private MembersInjector<AudioLanguageActionProvider>
      audioLanguageInjector;

  private MembersInjector<SubtitleLanguageActionProvider>
      subtitleLanguageInjector;

  private MembersInjector<MediaPlayerActionProvider>
      mediaPlayerInjector;

  private MembersInjector<ProfileListActionProvider> profileListInjector;

  private MembersInjector<AspectRatioActionProvider> aspectRatioInjector;

  private MembersInjector<TouchConsumer> mastersInjector;

  /**
   * Uncached, so each get yields a new Retrofit-backed AppPortalsService. Its only consumer is
   * ProviderListFragment injection.
   */
  private Provider<AppPortalsService> appPortalsServiceProvider;

  private MembersInjector<ProviderListFragment> mastersFragmentInjector;

  private MembersInjector<RestoreSettingsFragment>
      restoreSettingsInjector;

  private MembersInjector<AppSettings> appSettingsInjector;

  /**
   * Cached scheduler; its only consumer is BootReceiver injection.
   */
  private Provider<RecommendationsScheduler> appStateProvider;

  private MembersInjector<BootReceiver> bootReceiverInjector;

  /**
   * Fills a scheduler passed to inject(RecommendationsScheduler), using databaseProvider. It is
   * separate from appStateProvider, which only constructs the scheduler.
   */
  private MembersInjector<RecommendationsScheduler> appStateInjector;

  private MembersInjector<UpdateRecommendationsService>
      recommendationsServiceInjector;

  private MembersInjector<Analytics> taskInjector;

  private MembersInjector<KeyboardJsBridge> keyboardFragmentInjector;

  private MembersInjector<GuiController> keyboardInjectorAlt;

  private MembersInjector<NewKeymapActivity> keymapActivityInjector;

  private MembersInjector<SaveSettingsFragment> fragmentInjector;

  private MembersInjector<UpdateAdapter> activityInjector;

  private MembersInjector<Profile> mediaInjector;

  private MembersInjector<TaskSchedulerService> schedulerServiceInjector;

  private MembersInjector<KeymapAdapter> activityFragmentInjector;

  private MembersInjector<ProfilesFragment> profilesFragmentInjector;

  private MembersInjector<CommonSettingsFragment>
      commonSettingsFragmentInjector;

  private MembersInjector<ProfileAdapter> prefsInjector;

  /**
   * Cached Firebase client built from appModule and contextProvider; its only consumer is
   * AppSignatureVerifier injection.
   */
  private Provider<com.firebase.client.Firebase> retrofitProvider;

  private MembersInjector<AppSignatureVerifier> retrofitInjector;

  private MembersInjector<UpdateSettingsFragment>
      updateSettingsInjector;

  /**
   * Cached ViewSettings from SchedulerFactory; its only consumer is RemoteControlService
   * injection.
   */
  private Provider<ViewSettings> gsonProvider;

  private MembersInjector<RemoteControlService> gsonInjector;

  /**
   * The only injector that receives contextProvider, together with DatabaseSession and Settings2.
   */
  private MembersInjector<PortalSettings> portalSettingsInjector;

  /**
   * The assert runs only with assertions enabled; build always passes its own Builder anyway.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Each provider argument is read at the moment it is passed, so
   * every field must be assigned above its first use. For example, moving the contextProvider
   * assignment below portalSettingsInjector would hand that injector a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Modules are read from the builder here and never stored, so later changes to the Builder do
    // not reach this component.
    this.resourcesProvider =
        ResourcesFactory.create(builder.resourcesModule);

    // Wrapping in DoubleCheck.provider is applied to the module-backed providers here and not to
    // the bare factories such as resourcesProvider or prefsRepositoryFactory. Moving a binding into
    // or out of that wrapper changes which call sites share one provider object.
    this.databaseProvider =
        dagger.internal.DoubleCheck.provider(
            DatabaseFactory.create(
                builder.appModule));

    this.settingsDaoProvider =
        dagger.internal.DoubleCheck.provider(
            AppComponentFactory.create(
                builder.appModule));

    // Must stay above playerProvider and all injectors that take configProvider.
    this.configProvider =
        dagger.internal.DoubleCheck.provider(
            SettingsFactory.create(
                builder.appModule));

    this.prefsRepositoryFactory =
        ChannelLoaderFactory.create(
            builder.configModule);

    this.keymapProvider =
        dagger.internal.DoubleCheck.provider(
            UpdateApiFactory.create(
                builder.appModule));

    // Left unwrapped, so every get that playerProvider's factory makes on it creates a fresh
    // Retrofit and service.
    this.appUpdateServiceFactory =
        AppUpdateServiceFactory.create(builder.networkModule);

    // RepositoryFactory receives the three providers themselves, not their values. The DoubleCheck
    // wrapper makes whatever it produces on the first get the only UpdateChecker of this
    // component.
    this.playerProvider =
        dagger.internal.DoubleCheck.provider(
            RepositoryFactory.create(
                builder.appModule,
                appUpdateServiceFactory,
                configProvider,
                databaseProvider));

    this.stbProvider =
        dagger.internal.DoubleCheck.provider(
            UpdateStorageFactory.create(
                builder.appModule));

    // MainActivity injection takes eight providers, more than any other injector here. Every one
    // of them must already be assigned above this point.
    this.mainActivityInjector =
        MainActivityMembersInjector.create(
            resourcesProvider,
            databaseProvider,
            settingsDaoProvider,
            configProvider,
            prefsRepositoryFactory,
            keymapProvider,
            playerProvider,
            stbProvider);

    // Must stay above mediaSettingsInjector, its only consumer.
    this.networkSettingsFactory =
        ChannelRepositoryFactory.create(
            builder.configModule);

    this.mediaSettingsInjector =
        HandlerMembersInjector.create(
            networkSettingsFactory,
            settingsDaoProvider);

    this.menuInjector =
        MainMenuHandlerMembersInjector.create(
            settingsDaoProvider,
            resourcesProvider,
            databaseProvider,
            configProvider,
            prefsRepositoryFactory);

    this.keyboardInjector =
        ActionHandler_MembersInjector.create(
            resourcesProvider, configProvider);

    this.commonSettingsInjector =
        StbFragmentInjector.create(
            settingsDaoProvider, resourcesProvider, configProvider);

    this.audioLanguageInjector =
        AudioLanguageActionProviderInjector.create(resourcesProvider);

    this.subtitleLanguageInjector =
        SubtitleLanguageActionProvider_MembersInjector.create(resourcesProvider);

    this.mediaPlayerInjector =
        MediaPlayerActionProviderInjector.create(
            resourcesProvider, settingsDaoProvider);

    this.profileListInjector =
        ProfileListActionProviderInjector.create(
            databaseProvider,
            settingsDaoProvider,
            configProvider,
            stbProvider);

    this.aspectRatioInjector =
        AspectRatioActionProviderInjector.create(databaseProvider);

    this.mastersInjector =
        SwipeTouchHandlerMembersInjector.create(prefsRepositoryFactory);

    // Assigned just before its only consumer, mastersFragmentInjector. Being unwrapped, each get
    // made by that injector yields a new service.
    this.appPortalsServiceProvider =
        AppPortalsServiceFactory.create(builder.networkModule);

    this.mastersFragmentInjector =
        ProviderListFragmentMembersInjector.create(appPortalsServiceProvider);

    this.restoreSettingsInjector =
        RestoreSettingsFragment_MembersInjector.create(
            settingsDaoProvider, configProvider);

    this.appSettingsInjector =
        AppSettingsMembersInjector.create(
            settingsDaoProvider);

    // AppStateModule builds a new scheduler per call; this wrapper turns that into one shared
    // scheduler per component.
    this.appStateProvider =
        dagger.internal.DoubleCheck.provider(
            AppStateFactory.create(
                builder.appStateModule));

    // Receives the cached scheduler provider, so every BootReceiver injected by this component
    // sees the same scheduler.
    this.bootReceiverInjector =
        BootReceiverMembersInjector.create(
            databaseProvider, appStateProvider);

    // The scheduler cached in appStateProvider passes through this injector only if some caller
    // hands it to inject(RecommendationsScheduler).
    this.appStateInjector =
        RecommendationsSchedulerMembersInjector.create(databaseProvider);

    this.recommendationsServiceInjector =
        UpdateRecommendationsServiceMembersInjector.create(
            configProvider);

    this.taskInjector =
        SettingsInjector.create(settingsDaoProvider);

    this.keyboardFragmentInjector =
        KeyboardJsBridgeMembersInjector.create(databaseProvider);

    this.keyboardInjectorAlt =
        ControlsVisibilityManager_MembersInjector.create(databaseProvider);

    this.keymapActivityInjector =
        NewKeymapMembersInjector.create(configProvider);

    this.fragmentInjector =
        SaveSettingsFragmentInjector.create(configProvider);

    this.activityInjector =
        UpdateAdapterMembersInjector.create(
            configProvider, playerProvider);

    this.mediaInjector =
        ProfileMembersInjector.of(configProvider);

    this.schedulerServiceInjector =
        TaskSchedulerServiceMembersInjector.create(configProvider);

    this.activityFragmentInjector = KeymapInjector.create(configProvider);

    this.profilesFragmentInjector =
        ProfilesFragmentInjector.create(configProvider);

    this.commonSettingsFragmentInjector =
        CommonSettingsFragmentInjector.create(keymapProvider);

    this.prefsInjector =
        ProfileAdapterMembersInjector.create(
            settingsDaoProvider, configProvider);

    // Must precede portalSettingsInjector and retrofitProvider, the two calls that take it; any
    // earlier use would receive null.
    this.contextProvider =
        dagger.internal.DoubleCheck.provider(
            ContextFactory.create(
                builder.appModule));

    this.portalSettingsInjector =
        PortalManagerInjector.create(
            configProvider, databaseProvider, contextProvider);

    // Created on first get, which in turn triggers the first get of the cached Context.
    this.retrofitProvider =
        dagger.internal.DoubleCheck.provider(
            FirebaseFactory.create(
                builder.appModule, contextProvider));

    this.retrofitInjector =
        AppMembersInjector.create(retrofitProvider);

    this.updateSettingsInjector =
        UpdateSettingsFragmentInjector.create(playerProvider);

    this.gsonProvider =
        dagger.internal.DoubleCheck.provider(
            SchedulerFactory.create(
                builder.appModule));

    this.gsonInjector =
        RemoteControlServiceMembersInjector.create(gsonProvider);
  }

  /**
   * Each inject method passes an existing object to its injector and returns nothing. Calling one
   * twice on the same object runs injection twice, with cached providers supplying the same
   * instances both times.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(StalkerHandler stalkerHandler) {
    mediaSettingsInjector.injectMembers(stalkerHandler);
  }

  @Override
  public void inject(MainMenuHandler menuHandler) {
    menuInjector.injectMembers(menuHandler);
  }

  @Override
  public void inject(InputHandler inputHandler) {
    keyboardInjector.injectMembers(inputHandler);
  }

  @Override
  public void inject(ProfileSettingsFragment profileSettingsFragment) {
    commonSettingsInjector.injectMembers(profileSettingsFragment);
  }

  @Override
  public void inject(AudioLanguageActionProvider audioLanguageActionProvider) {
    audioLanguageInjector.injectMembers(audioLanguageActionProvider);
  }

  @Override
  public void inject(SubtitleLanguageActionProvider subtitleLanguageActionProvider) {
    subtitleLanguageInjector.injectMembers(subtitleLanguageActionProvider);
  }

  @Override
  public void inject(MediaPlayerActionProvider mediaPlayerActionProvider) {
    mediaPlayerInjector.injectMembers(mediaPlayerActionProvider);
  }

  @Override
  public void inject(ProfileListActionProvider profileListActionProvider) {
    profileListInjector.injectMembers(profileListActionProvider);
  }

  @Override
  public void inject(AspectRatioActionProvider aspectRatioActionProvider) {
    aspectRatioInjector.injectMembers(aspectRatioActionProvider);
  }

  @Override
  public void inject(TouchConsumer touchConsumer) {
    mastersInjector.injectMembers(touchConsumer);
  }

  @Override
  public void inject(ProviderListFragment providerListFragment) {
    mastersFragmentInjector.injectMembers(providerListFragment);
  }

  @Override
  public void inject(RestoreSettingsFragment restoreSettingsFragment) {
    restoreSettingsInjector.injectMembers(restoreSettingsFragment);
  }

  @Override
  public void inject(AppSettings appSettings) {
    appSettingsInjector.injectMembers(appSettings);
  }

  @Override
  public void inject(BootReceiver bootReceiver) {
    bootReceiverInjector.injectMembers(bootReceiver);
  }

  /**
   * Fills only the scheduler passed in. The instance held by appStateProvider is not injected
   * automatically.
   */
  @Override
  public void inject(RecommendationsScheduler recommendationsScheduler) {
    appStateInjector.injectMembers(recommendationsScheduler);
  }

  @Override
  public void inject(UpdateRecommendationsService updateRecommendationsService) {
    recommendationsServiceInjector.injectMembers(updateRecommendationsService);
  }

  @Override
  public void inject(Analytics analytics) {
    taskInjector.injectMembers(analytics);
  }

  @Override
  public void inject(KeyboardJsBridge keyboardJsBridge) {
    keyboardFragmentInjector.injectMembers(keyboardJsBridge);
  }

  @Override
  public void inject(GuiController guiController) {
    keyboardInjectorAlt.injectMembers(guiController);
  }

  @Override
  public void inject(NewKeymapActivity newKeymapActivity) {
    keymapActivityInjector.injectMembers(newKeymapActivity);
  }

  @Override
  public void inject(SaveSettingsFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UpdateAdapter activity) {
    activityInjector.injectMembers(activity);
  }

  @Override
  public void inject(Profile media) {
    mediaInjector.injectMembers(media);
  }

  @Override
  public void inject(TaskSchedulerService schedulerService) {
    schedulerServiceInjector.injectMembers(schedulerService);
  }

  @Override
  public void inject(KeymapAdapter activity) {
    activityFragmentInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProfilesFragment profilesFragment) {
    profilesFragmentInjector.injectMembers(profilesFragment);
  }

  @Override
  public void inject(CommonSettingsFragment commonSettingsFragment) {
    commonSettingsFragmentInjector.injectMembers(commonSettingsFragment);
  }

  @Override
  public void inject(ProfileAdapter prefs) {
    prefsInjector.injectMembers(prefs);
  }

  @Override
  public void inject(PortalSettings portalSettings) {
    portalSettingsInjector.injectMembers(portalSettings);
  }

  @Override
  public void inject(AppSignatureVerifier appSignatureVerifier) {
    retrofitInjector.injectMembers(appSignatureVerifier);
  }

  @Override
  public void inject(UpdateSettingsFragment updateSettingsFragment) {
    updateSettingsInjector.injectMembers(updateSettingsFragment);
  }

  @Override
  public void inject(RemoteControlService remoteControlService) {
    gsonInjector.injectMembers(remoteControlService);
  }

  /**
   * The first call creates the DatabaseSession. Later calls, and injectors pulling from
   * configProvider, get that same instance for this component.
   */
  @Override
  public DatabaseSession provideDatabaseComponent() {
    return configProvider.get();
  }

  /**
   * Returns the cached SettingsManager, the same instance that injectors pulling from
   * settingsDaoProvider receive.
   */
  @Override
  public SettingsManager provideSettings() {
    return settingsDaoProvider.get();
  }

  /**
   * Each setter rejects null immediately with NullPointerException and overwrites any earlier
   * value, so the last call for a module wins.
   */
  public static final class Builder {
    private ResourcesModule resourcesModule;

    private AppModule appModule;

    private ConfigModule configModule;

    private NetworkModule networkModule;

    private AppStateModule appStateModule;

    /**
     * Private, so a Builder is obtained only through DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Checks run in a fixed order, so with several required modules missing the message names
     * ResourcesModule. Example: builder().appModule(a).resourcesModule(r).configModule(c).build()
     * succeeds and fills in default network and app-state modules. Leaving out configModule throws
     * IllegalStateException whose message ends with must be set.
     */
    public AppComponent build() {
      if (resourcesModule == null) {
        throw new IllegalStateException(
            ResourcesModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are written back into the Builder. Building twice therefore shares these module
      // objects, but each component still gets its own DoubleCheck caches.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder appStateModule(AppStateModule appStateModule) {
      this.appStateModule = Preconditions.checkNotNull(appStateModule);
      return this;
    }

    public Builder resourcesModule(ResourcesModule resourcesModule) {
      this.resourcesModule = Preconditions.checkNotNull(resourcesModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }
  }
}
