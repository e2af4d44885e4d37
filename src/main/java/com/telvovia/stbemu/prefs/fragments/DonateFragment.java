/*
 * Builds the donation screen from XML and wires its two coin preferences, through their listener
 * classes, to one method that opens DonateCryptoCoinsActivity with a coin code. The
 * donate_bitcoins preference passes 1 and donate_litecoins passes 2.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.telvovia.stbemu.activities.DonateCryptoCoinsActivity;

import net.digitalstb.R;

public class DonateFragment extends PreferenceFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.donate_page_fragment);

		final Preference btn = findPreference("donate_bitcoins");

		// A key missing from the XML is skipped rather than failing.
		if (btn != null) {
			btn.setOnPreferenceClickListener(BitcoinDonateClickListener.create(this));
		}

		final Preference btn2 = findPreference("donate_litecoins");

		if (btn2 != null) {
			btn2.setOnPreferenceClickListener(LitecoinDonateClickListener.create(this));
		}
	}

	boolean onBitcoinsClicked(final Preference preference) {
		openDonateActivity(1);
		// Returning true tells the preference framework the click was handled.
		return true;
	}

	boolean onLitecoinsClicked(final Preference preference) {
		openDonateActivity(2);
		return true;
	}

	private void openDonateActivity(final int coin) {
		final Activity context = getActivity();
		final Intent i = new Intent(context, DonateCryptoCoinsActivity.class);
		// The coin code travels as an int extra under the key name.
		i.putExtra("name", coin);
		context.startActivity(i);
	}
}
