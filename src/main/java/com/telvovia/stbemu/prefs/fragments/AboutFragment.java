/*
 * Inflates the about screen layout as this preference fragment's view in place of a preference
 * list, resets the extra description text and returns the view.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.digitalstb.R;

public class AboutFragment extends PreferenceFragment {

	public AboutFragment() {
	}

	@SuppressLint("SetTextI18n")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.about_app_layout, container, false);
		
		TextView descriptionView = (TextView)v.findViewById(R.id.about_app_extra_description);
		// Replaces the text with its plain String form, so any styling spans the layout text
		// carried are dropped.
		descriptionView.setText(descriptionView.getText().toString());

		// compares the build type with the partner build that has no special thanks section
		if("googleplay".equals("partnerbuild")) {
			v.findViewById(R.id.special_thanks_grid).setVisibility(View.GONE);
		}

		return v;
	}
}
