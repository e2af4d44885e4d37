/*
 * Shows the profiles loaded from the database, sorted by name, as rows that each have a name
 * button and a remove button. refresh empties the list and reloads it through a stream of the
 * small mapper and filter classes in this package. getView binds each row to listener objects that
 * call back into onActivate or onRemove. Activating opens the settings screen for the profile's
 * id. Removing first shows a confirmation dialog whose yes button reaches deleteProfile, which
 * calls the settings manager and then reloads the list.
 */
package com.telvovia.stbemu.prefs.sql;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.storage.DatabaseSession;

import h.a.a_2;

import java.util.List;

import net.digitalstb.R;

/**
 *
 * A list (adapter) for profiles data
 */
public class ProfileAdapter extends ArrayAdapter<ProfileItem> {

	public static final String TAG = ProfileAdapter.class.getName();

	/**
	 * This field and daoSession are set by ProfileAdapterMembersInjector when the constructor
	 * calls inject, so both are null until then. They are package-private so the injector can
	 * assign them.
	 */
	SettingsManager profileRepository;
	DatabaseSession daoSession;

	private int layoutResource;
    /**
     * Used both to inflate rows, so it must be an Activity or the cast in getView throws, and as
     * the context of the remove dialog.
     */
    private Context context;

    /**
     * Cached child views of one row, stored in the row's tag.
     */
    private static class ViewHolder {
        Button nameButton;
        ImageButton removeButton;
    }

    public ProfileAdapter(Context ctx, int resourceId) {
        super(ctx, resourceId);
		// Must come before refresh, because loadProfiles reads daoSession and would throw
		// NullPointerException while the field is still null.
		ComponentHolder.getComponent().inject(this);
        this.layoutResource = resourceId;
        this.context = ctx;
		refresh();
    }

	/**
	 * Call this after the database changes. loadProfiles only appends, so clear must run first or
	 * every profile would appear twice.
	 */
	public void refresh(){
        this.clear();
		loadProfiles();
		this.notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        // A row is inflated only when no recycled view is given. The ViewHolder is kept in the tag
        // so later binds skip findViewById.
        if (convertView == null){
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();

            convertView = inflater.inflate(
                    layoutResource, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.nameButton = (Button) convertView.findViewById(R.id.stb_name);
            viewHolder.removeButton = (ImageButton) convertView.findViewById(R.id.stb_rem_btn);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ProfileItem listItemProfile = getItem(position);

        viewHolder.nameButton.setText(listItemProfile.getName());
        // Both listeners are set again on every bind, because a recycled row would otherwise still
        // act on the profile it showed before.
        viewHolder.nameButton.setOnClickListener(ActivateClickListener.create(this, listItemProfile));

        viewHolder.removeButton.setOnClickListener(RemoveClickListener.create(this, listItemProfile));

        return convertView;
    }

	void onActivate(ProfileItem listItemProfile, View v) {
		activateProfile(listItemProfile);
	}

	void onRemove(ProfileItem listItemProfile, View v) {
		showRemoveDialog(this, listItemProfile);
	}

	private void showRemoveDialog(final ProfileAdapter adapter, final ProfileItem listItemProfile) {
		Log.d(TAG, "Remove id:" + listItemProfile.getId());
		// setCancelable(true) lets back or an outside tap dismiss the dialog with the same effect
		// as the No button: nothing is deleted.
		new AlertDialog.Builder(context)
				.setTitle(R.string.warning_title)
				.setMessage(R.string.delete_profile_message)
				.setPositiveButton(android.R.string.yes,
						ConfirmDeleteListener.create(this, listItemProfile, adapter))
				.setNegativeButton(android.R.string.no, CancelDialogListener.getInstance())
				.setCancelable(true)
				.create()
				.show();
	}

	/**
	 * Reached only from the dialog's yes button. adapter is the list to reload, and onRemove makes
	 * it this one.
	 */
	void deleteProfile(ProfileItem listItemProfile, ProfileAdapter adapter, DialogInterface dialog, int which) {
		profileRepository.refreshProfileAsync(listItemProfile.getId());
		adapter.refresh();
	}

	private void activateProfile(ProfileItem listItemProfile) {
		if(listItemProfile.profile.isCreatedByUser()){

		}
		// The id is checked here because selectProfile unboxes it into a long, and a null Long
		// would throw NullPointerException there.
		if (listItemProfile.getId() != null) {
			selectProfile(listItemProfile.getId());
		} else {
			a_2.d("Incorrect profile. ID not found!");
		}
	}

	private void selectProfile(long id) {
		AppSettings.openProfileSettings(context, id);
	}

	/**
	 * Builds a query, orders it by name, lists it and flattens the results into one list. Null
	 * profiles and profiles without an id are then dropped, and each remaining profile is wrapped
	 * in a ProfileItem and added.
	 */
	private void loadProfiles(){
		Stream.of((List) daoSession
				.buildQuery(DBProfile.class)
				.stream()
				.map(PropertyFilterMapper.getInstance())
				.map(ListQueryMapper.getInstance())
				.flatMap(ListToIterableMapper.getInstance())
				.collect(Collectors.toList()))
				.filter(NonNullFilter.getInstance())
				.filter(HasIdFilter.getInstance())
				.map(ProfileMapper.getInstance())
				.forEach(AddToListConsumer.create(this));
	}
}
