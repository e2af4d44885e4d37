/*
 * Runs the update settings screen. It shows when updates were last checked and will next be
 * checked, lets the user start a manual check, and opens UpdatesInfoActivity when the timestamp
 * entry is clicked. A manual check subscribes to UpdateChecker on an IO thread and delivers its
 * result on the main thread to onUpdateCheckSucceeded or onUpdateCheckFailed, which rewrite the
 * button's summary and refresh the timestamp summary. All subscriptions go into one
 * CompositeDisposable that onDestroy clears.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.format.DateFormat;

import com.telvovia.stbemu.actions2.RootDetector;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.activities.UpdatesInfoActivity;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.browser.UpdateChecker;
import com.telvovia.stbemu.update.model.ReleaseListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import net.digitalstb.R;

public class UpdateSettingsFragment extends PreferenceFragment
		implements OnSharedPreferenceChangeListener {
	@Inject UpdateChecker updateChecker;
	/**
	 * Holds the manual-check subscriptions so onDestroy can drop them together; clear leaves the
	 * container usable.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injected before super.onCreate so updateChecker is set before the summary updates below
		// use it.
		ComponentHolder.getComponent().inject(this);
		h.a.a_2.a("onCreate()");

		super.onCreate(savedInstanceState);
		
		// Set before inflating so these preferences use the update_settings file.
		getPreferenceManager().setSharedPreferencesName("update_settings");
		addPreferencesFromResource(R.xml.update_settings_fragment);

		final Preference releaseNotesConfig = findPreference("last_check_timestamp");
		releaseNotesConfig.setOnPreferenceClickListener(UpdatesInfoClickListener.create(this));

		// These summary updates run before the removals below, while days_to_install,
		// time_to_install and use_root are still on the screen for findPreference to return.
		updateLastCheckSummary();
		updateDaysSummary();
		updateTimeSummary();
		
		// Four entries declared in the XML are removed from the screen after their summaries and
		// listeners have been set.
		Preference pref =  findPreference("use_root");
		getPreferenceScreen().removePreference(pref);

		pref =  findPreference("auto_update_enabled");
		getPreferenceScreen().removePreference(pref);

		pref =  findPreference("days_to_install");
		getPreferenceScreen().removePreference(pref);

		pref =  findPreference("time_to_install");
		getPreferenceScreen().removePreference(pref);

		Preference btn = findPreference("btn_check_updates");
		btn.setOnPreferenceClickListener(CheckUpdatesClickListener.create(this, btn));

	}

	boolean openUpdatesInfo(final Preference preference) {
		startActivity(new Intent(getActivity(), UpdatesInfoActivity.class));
		return true;
	}

	boolean checkForUpdates(final Preference preference, final Preference preference2) {
		// The first argument is the button captured when its listener was created; its summary
		// shows an ellipsis until a result arrives.
		preference.setSummary("...");

		// The work runs on the IO scheduler and both callbacks run on the main thread, where
		// preferences can be updated; the disposable is added so onDestroy can stop delivery.
		disposables.add(updateChecker.checkForUpdates()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(UpdateCheckSuccessListener.create(this, preference),
						UpdateCheckErrorListener.create(this, preference)));

		return true;
	}

	void onUpdateCheckSucceeded(final Preference preference, final ReleaseListResponse response) throws Exception {
		// A null release list counts as zero; for example, three releases format the summary
		// string with 3.
		final int count = response.releases != null ? response.releases.size() : 0;

		preference.setSummary(String.format(getString(R.string.app_update_new_updates_available_summary), count));
		updateLastCheckSummary();
	}

	void onUpdateCheckFailed(final Preference preference, Throwable throwable) throws Exception {
		preference.setSummary(getString(R.string.msg_error));
		updateLastCheckSummary();
	}

	private void updateLastCheckSummary() {
		// Fetched even when the branch below does not use it.
		Calendar c = updateChecker.getNextCheckTime();
		Preference lastCheckPreference = findPreference("last_check_timestamp");
		Calendar lastDate = Calendar.getInstance(getResources().getConfiguration().locale);
		// The stored last-check time in milliseconds is placed in a calendar built for the
		// configuration's locale.
		lastDate.setTimeInMillis(SettingsManager.getInstance().getUpdateSettings().getLastCheckTimestamp());
		CharSequence lastDate2 = DateFormat.format("dd-MM-yyyy HH:mm:ss z", lastDate);

		// The next check time is shown only when a last check time exists; otherwise a fixed text
		// from the string resources is shown.
		CharSequence nextDate = SettingsManager.getInstance().getUpdateSettings().hasLastCheckTime()
				? DateFormat.format("dd-MM-yyyy HH:mm:ss z",c)
				: getString(R.string.app_update_on_next_start_text);

		lastCheckPreference.setSummary(String.format(getString(R.string.last_update_check_time_summary), lastDate2, nextDate));

		// use_root is only found while it is still on the screen, which is during onCreate; later
		// calls skip the listener.
		Preference pref =  findPreference("use_root");
		if(pref != null) {
			pref.setOnPreferenceChangeListener(UseRootChangeListener.create(this));
		}
	}

	/**
	 * Turning the option off is always accepted. Turning it on is accepted only on a device
	 * RootDetector reports as rooted; returning false rejects the change, so the new value is not
	 * saved.
	 */
	boolean onUseRootChanged(final Preference preference, final Object newValue2) {
		boolean result = true;
		final boolean newValue = (Boolean)newValue2;

		if(newValue) {
			if(RootDetector.isDeviceRooted()) {
				Utils.showToast(getActivity(), getString(R.string.root_available_message));
			}
			else {
				Utils.showToast(getActivity(), getString(R.string.root_no_available_message));
				result = false;
			}
		}

		return result;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		final String string = key;
		int event2 = -1;


		// Maps the three scheduling keys to cases; any other key keeps -1 and reaches the default
		// branch.
		switch(string) {
			case "auto_update_enabled": event2 = 0; break;
			case "days_to_install": event2 = 1; break;
			case "time_to_install": event2 = 2; break;
		}

		switch(event2) {
			case 0: updateLastCheckSummary(); break;

			// Day and time changes refresh their own summary first and then the last/next check
			// summary.
			case 1:
				updateDaysSummary();
				updateLastCheckSummary();
				break;

			case 2:
				updateTimeSummary();
				updateLastCheckSummary();
				break;

			default:
				h.a.a_2.a("Unknown key %s", key);
				break;
		}
	}

	/**
	 * Joins the labels of the stored days in resource order: the stored value is split on colons,
	 * and each entry whose matching value was selected is added once. For example, a stored "3:1"
	 * with values 1, 2, 3 gives the labels for 1 and 3, in that order. The values array must be at
	 * least as long as the entries array.
	 */
	private void updateDaysSummary() {
		Preference daysSettings = findPreference("days_to_install");

		List<String> summaryEntries = new ArrayList<>();
		String[] selectedVals = SettingsManager.getInstance().getUpdateSettings().getDaysToInstall().split(":");
		String[] vals = getResources().getStringArray(R.array.days_of_week_values);
		String[] entries = getResources().getStringArray(R.array.days_of_week_entries);

		for (int i = 0; i < entries.length; i++) {
			for (String val : selectedVals) {
				if (val.equals(vals[i])) {
					summaryEntries.add(entries[i]);
					break;
				}
			}
		}

		String summary = org.apache.commons.lang3.StringUtils.join(summaryEntries, ", ");
		daysSettings.setSummary(summary);
	}

	private void updateTimeSummary() {
		Preference timeSettings = findPreference("time_to_install");
		// Shows the stored install time string as it is.
		timeSettings.setSummary(SettingsManager.getInstance().getUpdateSettings().getTimeToInstall());
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with the unregister in onPause, which runs before super.onPause.
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onPause() {
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Disposes pending checks so their callbacks do not run against a destroyed fragment.
		disposables.clear();
		super.onDestroy();
	}
}
