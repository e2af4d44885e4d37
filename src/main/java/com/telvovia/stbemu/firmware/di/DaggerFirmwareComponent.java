/*
 * Builds the firmware injection graph from one FirmwareModule and uses it to fill the fields of
 * web API, web view and channel-scan objects. The Builder must receive a module before build().
 * The private constructor then runs initialize, which wraps the module in one factory per
 * dependency type and hands those factories to three members injectors. Each inject method
 * forwards its argument to the matching injector. The module factories made here do not cache, so
 * values are fetched from the module each time a factory is asked.
 */
package com.telvovia.stbemu.firmware.di;

import android.app.Activity;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.browser.ChannelSource;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.fs.MountRegistry;
import com.telvovia.stbemu.webapi.WebApiBase;
import com.telvovia.stbemu.webapi.WebApiBaseInjector;
import com.telvovia.stbemu.bridge.ActivityMembersInjectorFactory;
import com.telvovia.stbemu.bridge.ChannelScanService;
import com.telvovia.stbemu.settings.Bindable;
import com.telvovia.stbemu.platform.Profile;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.player.api.PlayerConfig;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.webview.ComponentMembersInjector;
import com.telvovia.stbemu.webview.StbWebView;
import com.telvovia.stbemu.webview.ViewSettings;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see FirmwareComponent
 */
@SuppressWarnings({"UnusedDeclaration", "ConstantConditions", "SimplifiableIfStatement"})
public final class DaggerFirmwareComponent implements FirmwareComponent {
  // Field names do not match their types: this one holds the injector that injectCatalog uses for
  // ChannelScanService, settingsProvider serves injectSettings, and firmwareSetupProvider serves
  // injectWebApi.
  private MembersInjector<ChannelScanService> catalogProvider;
  private Provider<Settings2> databaseHelperProvider;
  private MembersInjector<StbWebView> settingsProvider;
  private Provider<ChannelSource> firmwareHelperProvider;
  private MembersInjector<WebApiBase> firmwareSetupProvider;
  private Provider<Activity> activityProvider;
  private Provider<DBProfile> databaseProvider;
  private Provider<Profile> firmwareProvider;
  private Provider<SettingsManager> profileManagerProvider;
  private Provider<Bindable> connectionProvider;
  private Provider<ConfigRepository> clientProvider;
  private Provider<DatabaseSession> loaderProvider;
  private Provider<PlayerConfig> configProvider;

  private Provider<MountRegistry> deviceProvider;
  private Provider<ViewSettings> contextProvider;

  private DaggerFirmwareComponent(Builder builder) {
    // The assert is checked only when the JVM runs with assertions enabled. The only caller is
    // build(), which always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each create() call receives the current field values, so every provider field must be assigned
  // before the injector that takes it is built; moving an injector above one of its inputs would
  // hand it null. For example, databaseHelperProvider is set just before settingsProvider, and
  // firmwareHelperProvider just before catalogProvider.
  private void initialize(final Builder builder) {
    // Making these factories does not call the module yet. Its getters, and any
    // NullPointerException from an absent value, run only when a factory's get() is called.
    this.activityProvider = ActivityProvider.create(builder.module);
    this.databaseProvider = DatabaseProvider.create(builder.module);
    this.profileManagerProvider = ProfileManagerProvider.create(builder.module);
    this.clientProvider = ClientProvider.create(builder.module);
    this.loaderProvider = LoaderProvider.create(builder.module);
    this.contextProvider = ContextProvider.create(builder.module);
    this.deviceProvider = DeviceProvider.create(builder.module);
    this.firmwareProvider = FirmwareProvider.create(builder.module);
    this.connectionProvider = ConnectionProvider.create(builder.module);
    this.configProvider = ConfigProvider.create(builder.module);
    // The web API injector and the catalog injector take the same ten providers in the same order;
    // the catalog one adds the ChannelSource provider at the end.
    this.firmwareSetupProvider = WebApiBaseInjector.create(
        activityProvider,
        databaseProvider,
        profileManagerProvider,
        clientProvider,
        loaderProvider,
        contextProvider,
        deviceProvider,
        firmwareProvider,
        connectionProvider,
        configProvider);
    this.databaseHelperProvider = DatabaseHelperProvider.create(builder.module);
    // The web view injector needs only four values: the firmware Profile, Settings2, DBProfile and
    // ConfigRepository.
    this.settingsProvider =
        ComponentMembersInjector.create(
            firmwareProvider,
            databaseHelperProvider,
            databaseProvider,
            clientProvider);
    this.firmwareHelperProvider = FirmwareHelperProvider.create(builder.module);
    this.catalogProvider =
        ActivityMembersInjectorFactory.create(
            activityProvider,
            databaseProvider,
            profileManagerProvider,
            clientProvider,
            loaderProvider,
            contextProvider,
            deviceProvider,
            firmwareProvider,
            connectionProvider,
            configProvider,
            firmwareHelperProvider);
  }

  @Override
  public void injectWebApi(WebApiBase channelsManager) {
    firmwareSetupProvider.injectMembers(channelsManager);
  }

  @Override
  public void injectSettings(StbWebView fragment) {
    settingsProvider.injectMembers(fragment);
  }

  @Override
  public void injectCatalog(ChannelScanService activity) {
    catalogProvider.injectMembers(activity);
  }

  // Collects the one required module. build() may be called more than once, and each call makes a
  // new component over the same module.
  public static final class Builder {
    private FirmwareModule module;

    private Builder() {
    }

    /**
     * A component can only be built after firmwareModule() has been called. Otherwise build() throws
     * IllegalStateException naming FirmwareModule.
     */
    public FirmwareComponent build() {
      if (module == null) {
        throw new IllegalStateException(FirmwareModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFirmwareComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so a null module fails at the call that
     * passed it rather than at build(). A second call replaces the first module.
     */
    public Builder firmwareModule(FirmwareModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
