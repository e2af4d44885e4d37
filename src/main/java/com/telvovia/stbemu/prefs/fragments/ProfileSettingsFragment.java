package com.telvovia.stbemu.prefs.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.telvovia.stbemu.actions2.FileChooserDialog;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.browser.Profile;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.pipeline.ProcessorRegistry;
import com.telvovia.stbemu.platform.ProfileRegistry;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.player.api.MediaPlayerInfo;
import com.telvovia.stbemu.storage.DatabaseSession;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import net.digitalstb.R;

/**
 * Settings of one STB profile, whose id comes in the argument "extra_profile_id". The screen's
 * preferences read and write that profile's row: the shared preferences name is the profile id,
 * which AppSettings.getSharedPreferences maps to the profile.
 */
public class ProfileSettingsFragment extends PreferenceFragment {
    private static final Pattern MAC_ADDRESS = Pattern.compile("\\A([0-9A-F]{2}:){5}[0-9A-F]{2}\\z");

    @Inject SettingsManager playerManager;
    @Inject ConfigRepository playerFactory;
    @Inject DatabaseSession injector;

    private DBProfile profile;

    public ProfileSettingsFragment() {
        ComponentHolder.getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        profile = injector.loadById(DBProfile.class, getArguments().getLong("extra_profile_id"));
        // Must be set before addPreferencesFromResource so that the preferences bind to the profile.
        getPreferenceManager().setSharedPreferencesName(String.valueOf(profile.getId()));
        addPreferencesFromResource(R.xml.profile_settings_fragment);

        List<String> models = new ArrayList<>();
        List<String> modelNames = new ArrayList<>();
        Stream.of(ProcessorRegistry.getProcessors())
                .peek(ResourceConsumer.getInstance())
                .forEach(ResourceListConsumer.of(models, modelNames));
        setListEntries("stb_model", models, modelNames);
        findPreference("stb_model").setOnPreferenceChangeListener(PreferenceValueListener.of(this));
        showModelOptions(profile.getStbModel());

        List<String> players = new ArrayList<>();
        List<String> playerNames = new ArrayList<>();
        for (Map.Entry<String, MediaPlayerInfo> entry : playerFactory.getPlayers().entrySet()) {
            players.add(entry.getKey());
            playerNames.add(entry.getValue().getName());
        }
        setListEntries("media_player", players, playerNames);

        findPreference("mac_address").setOnPreferenceChangeListener(PreferenceChangeListener.of(this));
        findPreference("reset_device_id").setOnPreferenceClickListener(PreferenceClickListener.of(this));
        findPreference("portal_file").setOnPreferenceClickListener(this::choosePortalFile);
    }

    private void setListEntries(String key, List<String> values, List<String> names) {
        ListPreference list = (ListPreference) findPreference(key);
        list.setEntryValues(values.toArray(new CharSequence[0]));
        list.setEntries(names.toArray(new CharSequence[0]));
    }

    /**
     * Fills the firmware, resolution and user agent lists from the registry of the given STB
     * model (the default registry for an unknown model). A firmware the model does not have is
     * replaced by the model's first one.
     */
    private void showModelOptions(String model) {
        ProfileRegistry registry = Stream.of(ProcessorRegistry.getProcessors())
                .filter(candidate -> candidate.getProfileKey().equals(model))
                .findFirst()
                .orElse(ProcessorRegistry.getDefaultProcessor());

        List<String> firmwares = new ArrayList<>();
        List<String> firmwareNames = new ArrayList<>();
        for (Map.Entry<String, ProfileRegistry.ProfileVariant> entry : registry.getProfiles().entrySet()) {
            firmwares.add(entry.getKey());
            firmwareNames.add(entry.getValue().getName());
        }
        setListEntries("firmware", firmwares, firmwareNames);

        ListPreference firmware = (ListPreference) findPreference("firmware");
        if (!registry.getProfiles().containsKey(firmware.getValue())) {
            firmware.setValue(firmwares.get(0));
        }
        Class<? extends com.telvovia.stbemu.platform.Profile> firmwareClass =
                registry.getProfiles().get(firmware.getValue()).getProfileClass();

        List<String> resolutions = new ArrayList<>();
        List<String> resolutionNames = new ArrayList<>();
        Stream.of(registry.getSettingsFor(firmwareClass)).forEach(MapEntryConsumer.of(resolutions, resolutionNames));
        setListEntries("display_resolution", resolutions, resolutionNames);

        List<String> userAgents = new ArrayList<>();
        List<String> userAgentNames = new ArrayList<>();
        for (ProfileRegistry.AgentOption option : registry.findOptions(firmwareClass)) {
            userAgents.add(option.getId());
            userAgentNames.add(option.getLabel());
        }
        setListEntries("user_agent", userAgents, userAgentNames);
    }

    boolean onStbModelChanged(Preference preference, Object newValue) {
        showModelOptions((String) newValue);
        return true;
    }

    static void updateRegistry(ProfileRegistry registry) {
        h.a.a_2.a("STB model %s: %s", registry.getProfileKey(), registry.getDisplayName());
    }

    static void updateProfileLists(List keys, List values, ProfileRegistry registry) {
        keys.add(registry.getProfileKey());
        values.add(registry.getDisplayName());
    }

    static void putMapEntry(List keys, List values, Map.Entry entry) {
        keys.add(entry.getKey());
        values.add(entry.getValue());
    }

    static String normalizeValue(String value) {
        return value.trim().toUpperCase(Locale.US);
    }

    /**
     * Stores the MAC address in upper case; a value that is not six colon-separated hex pairs is
     * refused.
     */
    boolean acceptMacAddressChange(Preference preference, Object newValue) {
        String macAddress = (String) Optional.ofNullable((String) newValue).map(StringFunction.getInstance()).orElse("");
        if (!MAC_ADDRESS.matcher(macAddress).matches()) {
            Utils.showToast(getActivity(), "Invalid MAC address: " + newValue);
            return false;
        }
        if (!macAddress.equals(newValue)) {
            ((EditTextPreference) preference).setText(macAddress);
            return false;
        }
        return true;
    }

    boolean onResetDeviceIdClick(Preference preference) {
        new AlertDialog.Builder(getActivity())
                .setTitle(preference.getTitle())
                .setPositiveButton(android.R.string.ok, DialogClickListener.of(this))
                .setNegativeButton(android.R.string.cancel, DialogDismissListener.getInstance())
                .show();
        return true;
    }

    /**
     * Generates both device ids of the profile again from their source and seed.
     */
    void onResetDeviceIdConfirmed(DialogInterface dialog, int which) {
        Utils.generateDeviceId(getActivity(), profile, 1);
        Utils.generateDeviceId(getActivity(), profile, 2);
        injector.save(profile);
        ((EditTextPreference) findPreference("device_id")).setText(profile.getDeviceId());
        ((EditTextPreference) findPreference("device_id2")).setText(profile.getDeviceId2());
    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    boolean choosePortalFile(Preference preference) {
        FileChooserDialog chooser = new FileChooserDialog(getActivity(), Environment.getExternalStorageDirectory());
        chooser.getFileSelectedSubject().subscribe(FileConsumer.of(new FileCallback()));
        chooser.show();
        return true;
    }

    /**
     * Takes a file picked in the chooser as the profile's portal: a local path as portal URL.
     */
    class FileCallback {
        void onFileSelected(File file) {
            EditTextPreference portalUrl = (EditTextPreference) findPreference("portal_url");
            portalUrl.setText(file.getAbsolutePath());
        }
    }

    boolean isSameProfile(Profile other) {
        return profile.getId().equals(other.getId());
    }

    void lockPreference(String key) {
        findPreference(key).setEnabled(false);
    }

    /**
     * The path names the groups from the screen down, the last element the preference to remove.
     */
    void removePreferenceByPath(String[] path) {
        PreferenceGroup group = getPreferenceScreen();
        for (int i = 0; i < path.length - 1; i++) {
            group = (PreferenceGroup) group.findPreference(path[i]);
        }
        group.removePreference(group.findPreference(path[path.length - 1]));
    }
}
