/*
 * Feeds the navigation drawer list and carries out its actions. The constructor fills the list
 * with fixed rows, and getView inflates or reuses each row view and ties a click listener to it.
 * onItemClick routes a row's id either straight to an action or through Utils.checkPassword with a
 * small callback object that calls back into one of the package-private open methods here. The
 * context is cast to Activity and MainActivity, so it has to be the main activity.
 */
package com.telvovia.stbemu.gui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvovia.stbemu.actions2.AppSignatureVerifier;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.KeymapActivity;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.telvovia.stbemu.gui.masters.SelectIptvProviderActivity;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;

import net.digitalstb.R;

public class DrawerListAdapter extends ArrayAdapter<DrawerItem> {
    /**
     * Layout inflated for each new row view.
     */
    private int layoutResId;
    private Context context;

    public DrawerListAdapter(Context context, int resource) {
        super(context, resource);

        layoutResId = resource;
        this.context = context;

        // Rows are built once here; refresh is not called anywhere else in this class.
        refresh();
    }

    private void refresh() {
        // Clearing first keeps a second refresh from duplicating rows; notifyDataSetChanged then
        // redraws the list.
        clear();
        addItems();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DrawerItemHolder holder;

        // A null convertView means there is no view to recycle, so one is inflated and its holder
        // kept in the tag; otherwise the holder comes from the tag, which skips the view lookups.
        if (convertView == null) {
            LayoutInflater iv = ((Activity)context).getLayoutInflater();
            convertView = iv.inflate(layoutResId, parent, false);

            holder = new DrawerItemHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (DrawerItemHolder) convertView.getTag();
        }

        DrawerItem item = getItem(position);

        holder.mTitle.setText(item.label);

        // Скрываем ненужные элементы
        if (!item.showReloadPortal)
            holder.mReloadPortal.setVisibility(View.GONE);

        if (!item.showNextPage)
            holder.mNextPage.setVisibility(View.GONE);

        if (!item.showPrevPage)
            holder.mPrevPage.setVisibility(View.GONE);

        if (!item.showInfo)
            holder.mInfo.setVisibility(View.GONE);

        if (!item.showProfileSettings)
            holder.mProfileSettings.setVisibility(View.GONE);

        // A new listener is set each time the row is drawn, so a recycled view clicks through to
        // the item now at its position.
        convertView.setOnClickListener(DrawerItemClickListener.create(this, item));

        return convertView;
    }

    /**
     * Password-protected rows act only when Utils.checkPassword calls the callback's onSuccess;
     * the provider list and the portal reload run at once. An id that matches no case does nothing
     * in the switch, and every path ends by calling openDrawer on the main activity.
     */
    void onItemClick(DrawerItem item, View view) {
        switch (item.id) {
            case R.integer.drawer_check_updates:
                Utils.checkPassword(getContext(), ReloadPortalAction.create(this));
                break;
            case R.integer.drawer_common_settings:
                Utils.checkPassword(getContext(), CommonSettingsAction.create(this));
                break;
            case R.integer.drawer_reload_portal:
                // Reload skips the password check and needs the context to be the MainActivity.
                Utils.runOnActivity((MainActivity) getContext());
                break;
            case R.integer.drawer_modify_current_profile:
                Utils.checkPassword(getContext(), ModifyProfileAction.create(this));
                break;
            case R.integer.drawer_save_restore_settings:
                Utils.checkPassword(getContext(), SaveRestoreAction.create(this));
                break;
            case R.integer.drawer_show_iptv_providers:
                openIptvProviders();
                break;
            case R.integer.drawer_show_keymaps:
                Utils.checkPassword(getContext(), KeymapsAction.create(this));
                break;
        }

        ((MainActivity) context).openDrawer();
    }

    final void checkUpdates() {
        ((MainActivity) context).checkForUpdates2(false);
    }

    /**
     * Opens the settings of the profile currently held by SettingsManager, looked up by its id.
     */
    final void openProfileSettings() {
        AppSettings.openProfileSettings(context,
                SettingsManager.getInstance().getProfile().getId());

    }

    /**
     * The extras make AppSettings open CommonSettingsFragment directly, titled common_settings,
     * with the header list hidden.
     */
    final void openCommonSettings() {
        Intent intent = new Intent(context, AppSettings.class);
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, CommonSettingsFragment.class.getName());
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_TITLE, R.string.common_settings);
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_SHORT_TITLE, R.string.common_settings);
        intent.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        context.startActivity(intent);
    }

    final void openSaveRestore() {
        Intent intent = new Intent(context, SaveRestoreSettingsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Called straight from onItemClick, with no password check.
     */
    private void openIptvProviders() {
        Intent intent = new Intent(context, SelectIptvProviderActivity.class);
        context.startActivity(intent);
    }

    final void openKeymaps() {
        Intent intent = new Intent(context, KeymapActivity.class);
        context.startActivity(intent);
    }

    /**
     * The order of the add calls is the order shown in the drawer.
     */
    private void addItems() {
        add(new DrawerItem(
                R.integer.drawer_modify_current_profile,
                context.getString(R.string.change_curr_profile_data)));

        add(new DrawerItem(
                R.integer.drawer_common_settings,
                context.getString(R.string.common_settings)));

        add(new DrawerItem(
                R.integer.drawer_reload_portal,
                context.getString(R.string.btn_reload_portal)));

        add(new DrawerItem(
                R.integer.drawer_show_keymaps,
                context.getString(R.string.keymaps_menu_item_title)));

        // This row is added only when isSignatureValid returns true, so the list has 6 or 7 rows.
        // The check-updates row moves from position 4 to 5 when it is present.
        if (AppSignatureVerifier.isSignatureValid(getContext())) {
            add(new DrawerItem(
                    R.integer.drawer_save_restore_settings,
                    context.getString(R.string.save_restore_settings_title)));
        }

        add(new DrawerItem(
                R.integer.drawer_check_updates,
                context.getString(R.string.check_updates_title)));

        add(new DrawerItem(
                R.integer.drawer_show_iptv_providers,
                context.getString(R.string.iptv_providers_title)));
    }

    static class DrawerItemHolder {
        @BindView(R.id.drawer_item_title)
        TextView mTitle;
        @BindView(R.id.reload_portal)
        ImageView mReloadPortal;
        @BindView(R.id.next_page)
        ImageView mNextPage;
        @BindView(R.id.prev_page)
        ImageView mPrevPage;
        @BindView(R.id.profile_info)
        ImageView mInfo;
        @BindView(R.id.profile_settings)
        ImageView mProfileSettings;

        DrawerItemHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
