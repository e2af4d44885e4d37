/*
 * List adapter for app updates. It loads Update rows from the database session and binds each one
 * to a row showing the version name, the formatted size and a hidden changelog. Three row buttons
 * call back into the adapter. Install passes the update id to the injected checker. Ignore flips
 * the stored flag, saves it and reloads. Info shows or hides the changelog in place.
 */
package com.telvovia.stbemu.ui.update;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.telvovia.stbemu.browser.UpdateChecker;
import com.telvovia.stbemu.update.error.UpdateException;
import com.telvovia.stbemu.database.DBUpdateDao;
import com.telvovia.stbemu.database.Update;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.functions.UpdateManager;
import com.telvovia.stbemu.actions2.Utils;

import net.digitalstb.R;

public final class UpdateAdapter extends ArrayAdapter<Update> {
    private Context context;
    private int layoutResId;
    /**
     * Holds the mode last passed to reload, so toggling keeps that filter; false lists only
     * updates not marked ignored.
     */
    private boolean showAll = false;
    protected DatabaseSession settings;
    protected UpdateChecker installer;

    public UpdateAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        this.layoutResId = layoutResId;
        this.context = context;
        // Injection must come before refresh, because refresh reads the settings field.
        ComponentHolder.getComponent().inject(this);
        refresh();
    }

    void refresh() { reload(false); }
    public void reload(boolean all) {
        showAll = all;
        // Each reload re-queries the database and replaces the whole list.
        clear();
        if (all)
            addAll(settings.loadAll(Update.class));
        else
            addAll(settings.queryWhere(Update.class, DBUpdateDao.Properties.IsIgnored.eq(false)));
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        convertView = bindView(position, convertView, parent);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = bindView(position, convertView, parent);
        return convertView;
    }

    /**
     * When Android passes a recycled view, this reuses the ViewHolder kept in its tag; otherwise
     * it inflates the layout and caches the child views. Listeners are rebound on every call, so a
     * recycled row never keeps the previous item's update.
     */
    private View bindView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder holder;

        if (rowView == null) {
            // The context given to the constructor must be an Activity, or this cast throws.
            rowView = ((Activity) context).getLayoutInflater().inflate(layoutResId, parent, false);
            holder = new ViewHolder();
            holder.nameView = rowView.findViewById(R.id.update_item_name);
            holder.sizeView = rowView.findViewById(R.id.update_item_size);
            holder.timestampView = rowView.findViewById(R.id.update_item_timestamp);
            holder.installButton = rowView.findViewById(R.id.btn_install_update);
            holder.showInfoButton = rowView.findViewById(R.id.btn_show_update_info);
            holder.ignoreButton = rowView.findViewById(R.id.btn_ignore_update);
            holder.newsView = rowView.findViewById(R.id.app_update_news);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder)rowView.getTag();
        }

        Update upd = getItem(position);
        holder.nameView.setText(upd.getVersionName());
        holder.sizeView.setText(String.format(context.getString(R.string.app_update_size), Utils.formatBytes(upd.getUpdateSize(), true)));
        holder.timestampView.setVisibility(View.GONE);

        holder.showInfoButton.setOnClickListener(ShowInfoClickListener.create(this, holder));
        // Uses the text of the first news entry whose language equals this one. For example, with
        // "en" and entries in "de" and "en", the "en" text fills the changelog format. With no
        // match, the not-available string is used.
        String language = UpdateManager.getUpdateLanguage();
        // news text in the update language, or a placeholder if there is none
        holder.newsView.setText(String.format(context.getString(R.string.app_update_changelog),
                Stream.of(upd.getNews())
                        .filter(NameEqualsPredicate.create(language))
                        .map(ValueExtractorFunction.getInstance()).findFirst()
                        .orElse(context.getString(R.string.app_update_news_not_available))));
        // The changelog starts collapsed on every bind, including on recycled rows.
        holder.newsView.setVisibility(View.GONE);

        if (upd.getIsIgnored())
            holder.ignoreButton.setText(context.getString(R.string.app_update_action_restore));
        else
            holder.ignoreButton.setText(context.getString(R.string.app_update_action_ignore));

        holder.ignoreButton.setOnClickListener(ToggleIgnoreClickListener.create(this, upd));
        holder.installButton.setOnClickListener(InstallClickListener.create(this, upd));
        return rowView;
    }

    void toggleInfo(ViewHolder holder, View view) {
        // Visibility is the only state kept: GONE means collapsed, and anything else counts as
        // shown.
        if (holder.newsView.getVisibility() == View.GONE) {
            holder.showInfoButton.setText(context.getString(R.string.app_update_action_hide_info));
            holder.newsView.setVisibility(View.VISIBLE);
        } else {
            holder.showInfoButton.setText(context.getString(R.string.app_update_action_show_info));
            holder.newsView.setVisibility(View.GONE);
        }
        holder.showInfoButton.requestFocus();
    }

    void toggleIgnored(Update upd, View view) {
        // Flips the flag on the item object, writes it back with insertOrReplace, then re-queries
        // with the same filter. In the default view, an item that was just ignored drops out of
        // the list.
        upd.setIsIgnored(!upd.getIsIgnored());
        settings.insertOrReplace(upd);
        reload(showAll);
    }

    void installUpdate(Update upd, View view) {
        try {
            // Only the update id is passed. An UpdateException is caught here and does not reach
            // the click handler.
            installer.downloadUpdate(getContext(), upd.getId());
        } catch (UpdateException w) {
            h.a.a_2.b(w);
        }
    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row. The private
     * constructor still lets the enclosing adapter create it.
     */
    static class ViewHolder {
        TextView nameView;
        TextView sizeView;
        TextView timestampView;
        TextView installButton;
        TextView showInfoButton;
        TextView ignoreButton;
        TextView newsView;

        private ViewHolder() {}
    }
}
