/*
 * Shows the list of connection profiles in a custom layout, using ProfileAdapter over the
 * stb_list_item row layout, plus a button that starts profile creation. The button's click goes
 * through AddProfileClickListener to onAddProfileClick, which hands the work to the hosting
 * AppSettings activity. A shared preference change only triggers a backup notification.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.prefs.sql.ProfileAdapter;
import com.telvovia.stbemu.storage.DatabaseSession;

import javax.inject.Inject;

import net.digitalstb.R;

public class ProfilesFragment extends PreferenceFragment
		implements OnSharedPreferenceChangeListener {
	@Inject DatabaseSession profileRepository;
	private static final String TAG = ProfilesFragment.class.getName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection happens after super.onCreate, so the repository field is unset until this
		// point.
		ComponentHolder.getComponent().inject(this);
		Bundle args = getArguments();
		Log.i("args", "Arguments: " + args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.profiles_list_layout, container, false);

		Button btnAddConnection = (Button) view.findViewById(R.id.btn_add_profile);
		btnAddConnection.setOnClickListener(AddProfileClickListener.create(this));

		ProfileAdapter adapter = new ProfileAdapter(getActivity(), R.layout.stb_list_item);

		ListView profilesList = (ListView) view.findViewById(R.id.stb_profile_list);
		profilesList.setAdapter(adapter);
		// Lets focusable views inside each row take focus, not only the row itself.
		profilesList.setItemsCanFocus(true);

		return view;
	}

	void onAddProfileClick(View v) {
		addProfile();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		Utils.notifyBackupManager(getActivity());
	}

	private void addProfile() {
		createNewProfile2();
	}

	private void createNewProfile2() {
		// The host activity must be AppSettings; any other host makes this cast throw
		// ClassCastException.
		AppSettings ctx = (AppSettings) getActivity();
		ctx.createNewProfile();
	}
}
