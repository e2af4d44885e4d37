/*
 * Shows the general settings screen, reacts to edits of its stored preferences and keeps the
 * keyboard options' enabled state in step with the keyboard type. The injected repository is used
 * only to restart the remote-control service when one of its settings changes. Changes are handled
 * only between onResume and onPause, while the fragment is registered as a listener on the
 * screen's shared preferences.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.browser.EpgRepository;

import javax.inject.Inject;

import net.digitalstb.R;

public class CommonSettingsFragment extends PreferenceFragment
		implements OnSharedPreferenceChangeListener {
	@Inject EpgRepository remoteControlManager;

	public CommonSettingsFragment() {
		// Injection runs in the constructor, so the repository field is set before any lifecycle
		// callback uses it.
		ComponentHolder.getComponent().inject(this);
	}

 	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before addPreferencesFromResource so the inflated preferences read and write
		// this named file rather than the default one.
		getPreferenceManager().setSharedPreferencesName("com.telvovia.stb.emu.free_preferences");

		addPreferencesFromResource(R.xml.common_settings_fragment);

		Preference pref =  findPreference("rc_settings");
		// The rc_settings entry declared in the XML is taken off the screen, so it is not shown
		// here.
		getPreferenceScreen().removePreference(pref);

		updateKeyboardPreferences();
	}

	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

		h.a.a_2.a("onSharedPreferenceChanged: %s", key);

		int preference;

		// Maps the key to a case number, and any key not listed gets -1, which skips every action
		// below except the backup notification. For example, rc_password maps to 2, shows the
		// restarting toast and restarts the service.
		switch(key) {
			case "app_language": preference = 0; break;
			case "rc_enabled": preference = 1; break;
			case "rc_password": preference = 2; break;
			case "rc_device_name": preference = 3; break;
			case "keyboard_type": preference = 4; break;
			default: preference = -1; break;
		}

		switch(preference) {
			case 0:
				// A language change stops the app instead of refreshing the screen.
				Utils.stopApp();
				break;

			case 1:
				// Defaults to true when the key is missing, so the toast matches the new state
				// before the restart.
				if(sharedPreferences.getBoolean("rc_enabled", true)) {
					Utils.showToast(getActivity(), getString(R.string.starting_remote_control_service));
				}
				else {
					Utils.showToast(getActivity(), getString(R.string.stopping_remote_control_service));
				}

				remoteControlManager.restart(getActivity());
				break;

			case 2:
			case 3:
				Utils.showToast(getActivity(), getString(R.string.restarting_remote_control_service));
				remoteControlManager.restart(getActivity());
				break;

			case 4:
				updateKeyboardPreferences();
				break;
		}

		// Runs for every changed key, including unlisted ones.
		Utils.notifyBackupManager(getActivity());
	}

	/**
	 * Reads the keyboard type from SettingsManager, not from the callback's preferences; type 0
	 * disables both the language and focus options, and any other value enables both.
	 */
	private void updateKeyboardPreferences() {
		final int keyboard = SettingsManager.getInstance().getSettings().getKeyboardType();

		final Preference languages = findPreference("keyboard_languages");
		final Preference focus = findPreference("keyboard_show_focus");

		if(keyboard == 0) {
			languages.setEnabled(false);
			focus.setEnabled(false);
		}
		else {
			languages.setEnabled(true);
			focus.setEnabled(true);
		}
	}


	@Override
	public void onResume() {
		super.onResume();

		PreferenceScreen prefScreen = getPreferenceScreen();
		SharedPreferences sharedPref = prefScreen.getSharedPreferences();
		// Registered here and removed in onPause, so edits made while the fragment is paused are
		// not handled.
		sharedPref.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();

		PreferenceScreen prefScreen = getPreferenceScreen();
		SharedPreferences sharedPref = prefScreen.getSharedPreferences();
		sharedPref.unregisterOnSharedPreferenceChangeListener(this);
	}
}
