/*
 * Holds the objects a firmware component injects and, while it is constructed, chooses and builds
 * the firmware Profile for the stored STB model and firmware name. Selection runs in two stages.
 * First it takes a ProfileRegistry whose key matches the model, falling back to the default
 * registry. Then it takes an entry in that registry's profiles whose key matches the firmware
 * name, falling back to Mag250GenericFirmware. The chosen Profile is bound to the DBProfile to
 * give the Bindable returned by getFirmwareSetup.
 */
package com.telvovia.stbemu.firmware.di;

import android.app.Activity;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.browser.ChannelSource;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.fs.MountRegistry;
import com.telvovia.stbemu.pipeline.ProcessorRegistry;
import com.telvovia.stbemu.settings.Bindable;
import com.telvovia.stbemu.platform.Profile;
import com.telvovia.stbemu.platform.ProfileRegistry;
import com.telvovia.stbemu.firmware.mag250.Mag250GenericFirmware;
import com.telvovia.stbemu.player.Player2;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.player.api.PlayerConfig;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.webview.ViewSettings;
import h.a.a_2;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class FirmwareModule {
  private Activity activity;

  private Settings2 database;

  private DBProfile databaseSettings;

  private SettingsManager profileManager;

  private ConfigRepository client;

  private DatabaseSession loader;

  private MountRegistry device;

  /**
   * Set by createFirmware, not by the constructor argument of the same name; it is null when
   * creation failed.
   */
  private Profile firmwareHelper;

  /**
   * Result of binding the Profile. It stays null when no Profile was made, and then
   * ConnectionProvider.get() throws.
   */
  private Bindable firmware;

  private ViewSettings context;

  /**
   * Holds the constructor's firmwareHelper argument and is what getFirmwareHelper returns.
   */
  private ChannelSource firmwareHelper2;

  public FirmwareModule(Activity activity,
                        Settings2 database,
                        DBProfile databaseSettings,
                        SettingsManager profileManager,
                        ConfigRepository client,
                        DatabaseSession loader,
                        MountRegistry device,
                        ViewSettings context,
                        ChannelSource firmwareHelper) {
    this.activity = activity;
    this.database = database;
    this.databaseSettings = databaseSettings;
    this.profileManager = profileManager;
    this.client = client;
    this.loader = loader;
    this.device = device;
    this.context = context;
    this.firmwareHelper2 = firmwareHelper;

    a_2.a("Trying to get a firmware for profile");

    // Must run after databaseSettings is assigned, since both matching methods and the chosen
    // firmware constructor read it.
    this.firmwareHelper = createFirmware();

    if (this.firmwareHelper != null) {
      firmware = this.firmwareHelper.bind(databaseSettings);
    }
  }

  /**
   * Returns null when reflective construction fails. An exception thrown by the matching
   * predicates while the streams run is outside the try and propagates out of the constructor.
   */
  private Profile createFirmware() {
    // With a stored model M, the first registry whose getProfileKey() equals M wins. If none does,
    // including when the model is null, the default processor is used. The raw stream makes the
    // cast necessary.
    ProfileRegistry firmwareRegistry =
        (ProfileRegistry) Stream
            .of(ProcessorRegistry.getProcessors())
            .filter(FirmwareProfileFilter.create(this))
            .findFirst()
            .orElse(ProcessorRegistry.getDefaultProcessor());

    a_2.a("Firmware helper %s", firmwareRegistry);

    // If that registry's profiles hold an entry keyed by the stored firmware name, its value
    // supplies the class to build. A null firmware name or no matching key leaves the Optional
    // empty.
    Optional<ProfileRegistry.ProfileVariant> firmwareEntry =
        Stream
            .of(firmwareRegistry.getProfiles())
            .filter(FirmwareEntryFilter.create(this))
            .map(FirmwareEntryValueExtractor.getInstance())
            .findFirst();

    try {
      if (firmwareEntry.isPresent()) {
        a_2.a("Using firmware %s", firmwareEntry.get().getProfileClass());
        // The class needs a public constructor taking a single DBProfile. getConstructor sees only
        // public constructors, so a missing one lands in the NoSuchMethodException branch.
        return firmwareEntry.get().getProfileClass().getConstructor(DBProfile.class)
            .newInstance(databaseSettings);
      } else {
        a_2.a("Using default firmware %s", Mag250GenericFirmware.class);
        return new Mag250GenericFirmware(databaseSettings);
      }

    } catch (NoSuchMethodException e) {
      // firmwareEntry.get() cannot fail here, because only the present branch can throw
      // NoSuchMethodException.
      a_2.b(e);
      a_2.d(
          "Have you declared a public constructor for class %s?",
          firmwareEntry.get().getProfileClass().getName());

    } catch (InstantiationException | IllegalAccessException |
        InvocationTargetException | NullPointerException e) {
      a_2.b(e);
    }

    // Reached only after a caught failure; the constructor then skips bind and leaves firmware
    // null.
    return null;
  }

  boolean matchesProfile(ProfileRegistry profile) {
    // A registry whose key is null throws NullPointerException here rather than failing to match.
    return profile.getProfileKey().equals(databaseSettings.getStbModel());
  }

  @SuppressWarnings("BooleanMethodIsAlwaysInverted")
  boolean matchesEntry(Map.Entry entry) {
    // Compares the entry's key, cast to String, with the stored firmware name. A key that is not a
    // String throws ClassCastException.
    return ((String) entry.getKey()).equals(databaseSettings.getFirmware());
  }

  Activity getActivity() {
    return activity;
  }

  Settings2 getDatabase() {
    return database;
  }

  DBProfile getDatabaseSettings() {
    return databaseSettings;
  }

  SettingsManager getProfileManager() {
    return profileManager;
  }

  ConfigRepository getClient() {
    return client;
  }

  DatabaseSession getLoader() {
    return loader;
  }

  MountRegistry getDevice() {
    return device;
  }

  Profile getFirmware() {
    return firmwareHelper;
  }

  Bindable getFirmwareSetup() {
    return firmware;
  }

  /**
   * Unlike the other getters, this one reads Player2's current config on every call instead of
   * returning a field.
   */
  PlayerConfig getConfig() {
    return Player2.getConfig();
  }

  ViewSettings getContext() {
    return context;
  }

  ChannelSource getFirmwareHelper() {
    return firmwareHelper2;
  }

}
