/*
 * Settings screen on PreferenceActivity whose preferences come from SqlPreferences built over the
 * DatabaseSession and a settings object, not from plain files. getSharedPreferences maps the
 * requested name to the app settings, the update settings or the DBProfile whose id is that name.
 * A non-numeric name falls back to the default shared preferences. Headers come from one XML
 * resource and are filtered when built, and isValidFragment accepts only the profile fragment or
 * fragments named in those headers. A toolbar is inserted above the list after creation, and
 * openProfileSettings opens the profile fragment directly without headers.
 */
package com.telvovia.stbemu.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import com.telvovia.stbemu.actions2.AppSignatureVerifier;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.prefs.fragments.ProfileSettingsFragment;
import com.telvovia.stbemu.prefs.sql.ProfileAdapter;
import com.telvovia.stbemu.prefs.sql.SqlPreferences;
import com.telvovia.stbemu.storage.DatabaseSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import net.digitalstb.R;

public class AppSettings extends PreferenceActivity {
    /**
     * Taken from the component in the constructor rather than injected, unlike profileManager.
     */
    private DatabaseSession databaseManager;

    @Inject
    protected SettingsManager profileManager;

    /**
     * Injection runs in the constructor, before onCreate, so both managers are set by the time the
     * framework first asks for preferences.
     */
    public AppSettings() {
        ComponentHolder.getComponent().inject(this);
        this.databaseManager = ComponentHolder.getComponent().provideDatabaseComponent();

        h.a.a_2.a("DATABASE MANAGER: %s", this.databaseManager);
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        h.a.a_2.a("getSharedPreferences(%s, %d)", name, mode);

        SharedPreferences preferences;
        switch (name) {
            // This name and "update_settings" select the two app-wide settings objects from
            // profileManager; any other name is treated as a profile id.
            case "com.telvovia.stb.emu.free_preferences":
                preferences = new SqlPreferences<>(this.databaseManager, this.profileManager.getSettings());
                break;
            case "update_settings":
                preferences = new SqlPreferences<>(this.databaseManager, this.profileManager.getUpdateSettings());
                break;
            default:
                h.a.a_2.a("Loading settings for profile %s...", name);
                try {
                    // For example, a name "3" loads DBProfile 3. When no such row exists, loadById
                    // returns null and that null goes to SqlPreferences unchanged.
                    DBProfile profile = this.databaseManager.loadById(DBProfile.class, Long.parseLong(name));
                    preferences = new SqlPreferences<>(this.databaseManager, profile);
                    break;
                } catch (NumberFormatException e) {
                    h.a.a_2.b(e);
                    preferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
                    break;
                }
        }

        return preferences;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which sets the content view; requestWindowFeature
        // throws if it is called after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        com.appbrain.d_2.a(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Climbs three parents from the preference list to reach the container above it, so this
        // depends on the framework's PreferenceActivity view hierarchy.
        ViewGroup container = (ViewGroup) this
                .findViewById(android.R.id.list)
                .getParent()
                .getParent()
                .getParent();

        // Inflated with attachToRoot false so the next step can add it at index 0, above the list.
        Toolbar bar = (Toolbar) LayoutInflater
                .from(this)
                .inflate(R.layout.settings_toolbar, container, false);

        container.addView(bar, 0);

        bar.setNavigationOnClickListener(AppSettingsClickListener.create(this));
    }

    /**
     * Closes the activity; the view argument is not used.
     */
    void onNavigationClick(View view) {
        this.finish();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View widget = super.onCreateView(name, context, attrs);
        // Below API 21, for these five names, widgets the framework did not create are built as
        // AppCompat versions for compat styling. Other names still return null.
        if (widget == null && Build.VERSION.SDK_INT < 21) {
            switch (name) {
                case "EditText":
                    widget = new AppCompatEditText(this, attrs);
                    break;
                case "Spinner":
                    widget = new AppCompatSpinner(this, attrs);
                    break;
                case "CheckBox":
                    widget = new AppCompatCheckBox(this, attrs);
                    break;
                case "RadioButton":
                    widget = new AppCompatRadioButton(this, attrs);
                    break;
                case "CheckedTextView":
                    widget = new AppCompatCheckedTextView(this, attrs);
                    break;
                default:
                    break;
            }
        }

        return widget;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        // Home navigates up to the parent declared for this activity; other items get the default
        // handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                android.support.v4.app.NavUtils.navigateUpFromSameTask(this);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        // PreferenceActivity consults this before showing a fragment named in an intent, so only
        // the profile fragment and header fragments can be opened that way.
        return ProfileSettingsFragment.class.getName().equals(fragmentName)
                || isHeaderFragment(fragmentName);
    }

    /**
     * Reloads the header XML into a scratch list on every call and matches by fragment class name;
     * headers without a fragment never match.
     */
    private boolean isHeaderFragment(String fragmentName) {
        List<Header> headers = new ArrayList<>();
        this.loadHeadersFromResource(R.xml.preference_headers_donate, headers);
        for (Header header : headers) {
            if (header.fragment != null && header.fragment.equals(fragmentName)) {
                return true;
            }
        }
        return false;
    }

    public static void openProfileSettings(Context context, Long profileId) {
        Intent intent = new Intent(context, AppSettings.class);

        // No headers and a fixed title, so the activity opens straight into the profile fragment.
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, ProfileSettingsFragment.class.getName());
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_TITLE, R.string.profile_settings);
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_SHORT_TITLE, R.string.profile_settings);
        intent.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);

        // A null id only shows a toast; the intent is built but never started.
        if (profileId == null) {
            Utils.showToast(context, "Cannot open profile!");
        } else {
            Bundle args = new Bundle();
            // The id reaches the fragment through its arguments under "extra_profile_id".
            args.putLong("extra_profile_id", profileId);
            intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_ARGUMENTS, args);

            context.startActivity(intent);
        }
    }

    @Override
    public void onBuildHeaders(List<Header> target) {
        // Loads from the same resource that isHeaderFragment checks, then filters the list in
        // place.
        this.loadHeadersFromResource(R.xml.preference_headers_donate, target);

        Iterator<Header> iterator = target.iterator();
        while (iterator.hasNext()) {
            Header header = iterator.next();
            // Backup and restore are always removed, and donate only when AppSignatureVerifier
            // rejects the signature. The other listed ids are kept unchanged.
            if (header.id == R.id.pref_backup) {
                iterator.remove();
            } else if (header.id == R.id.pref_restore) {
                iterator.remove();
            } else if (header.id == R.id.pref_key_mapper_header) {

            } else if (header.id == R.id.pref_stb_profile_settings) {

            } else if (header.id == R.id.pref_common_settings) {

            } else if (header.id == R.id.pref_about) {

            } else if (header.id == R.id.pref_donate) {
                if (!AppSignatureVerifier.isSignatureValid(this)) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onHeaderClick(Header header, int position) {
        super.onHeaderClick(header, position);

        // The framework handles the click first; the key mapper header also starts KeymapActivity.
        if (header.id == R.id.pref_key_mapper_header) {
            this.startActivity(new Intent(this, KeymapActivity.class));
        }
    }

    public void createNewProfile() {
        try {
            DBProfile profile = this.profileManager.createProfile((String) null);
            profile.setCreatedByUser(true);

            if ("googleplay".equals("partnerbuild")) {
                profile.setPortalUrl("");
                profile.setMediaPlayer("ijk");
            }

            // Inserted before the id is read, because openProfileSettings needs the id. If the
            // insert fails, the id stays null and openProfileSettings shows the toast instead.
            this.databaseManager.insert(profile);

            // A missing list or a different adapter type throws, and the catch below handles it.
            ListView profileList = (ListView) findViewById(R.id.stb_profile_list);
            ((ProfileAdapter) profileList.getAdapter()).refresh();

            AppSettings.openProfileSettings(this, profile.getId());

        } catch (Exception e) {
            // Any failure in these steps is passed to h.a.a_2.b, and nothing is shown to the user.
            h.a.a_2.b(e);
        }
    }
}
