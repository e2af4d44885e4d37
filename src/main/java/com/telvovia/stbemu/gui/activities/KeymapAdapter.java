/*
 * Lists every stored remote control with its key bindings as one flat list: a header row for each
 * remote control, followed by one row per key. Each key row shows the Android key-code name, the
 * bound action and a long-press marker. The database session is injected in the constructor before
 * the first load, because addKeys reads it. Calling load rebuilds the whole list, and
 * showDisabledKeys decides whether keys with IsDefault set are included.
 */
package com.telvovia.stbemu.gui.activities;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvovia.stbemu.database.DBRcKeyDao;
import com.telvovia.stbemu.database.RemoteControl;
import com.telvovia.stbemu.database.RemoteControlKey;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.logging.TagLogger;
import com.telvovia.stbemu.storage.DatabaseSession;

import java.util.List;

import net.digitalstb.R;

public final class KeymapAdapter extends ArrayAdapter<ListItem> {

    public static final TagLogger LOG = TagLogger.create(KeymapAdapter.class);

    // set by KeymapInjector
    protected DatabaseSession dao;

    private int layoutResId;
    private Context context;

    public KeymapAdapter(Context context, int layoutResId) {
        super(context, layoutResId);

        this.layoutResId = layoutResId;
        this.context = context;
        // Must come before reload; without the injected session, addKeys would throw
        // NullPointerException on dao.
        ComponentHolder.getComponent().inject(this);

        reload();
    }

    private void reload() {
        load(false);
    }

    /**
     * Clears and rebuilds all rows, then notifies observers, so it can be called again after
     * bindings change.
     */
    public void load(boolean showDisabledKeys) {
        clear();
        addKeys(showDisabledKeys);
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    private View createView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        BaseHolder holder = null;

        ListItem listItem = getItem(position);
        // Requires the context to be an Activity; any other Context throws ClassCastException
        // here.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();

        // convertView is not reused here; every call inflates a new row whose layout matches the
        // item's runtime type.
        if (listItem instanceof KeyItem) {
            row = inflater.inflate(R.layout.keymap_record_item, parent, false);
            KeyViewHolder keyHolder = new KeyViewHolder();
            keyHolder.keyId = row.findViewById(R.id.key_id);
            keyHolder.keyAction = row.findViewById(R.id.key_action);
            keyHolder.longPressIcon = row.findViewById(R.id.key_is_long_press);
            holder = keyHolder;
        } else if (listItem instanceof RemoteControlItem) {
            row = inflater.inflate(R.layout.keymap_rc_item, parent, false);
            RcViewHolder rcHolder = new RcViewHolder();
            rcHolder.nameView = row.findViewById(R.id.rc_name);
            row.setTag(rcHolder);
            holder = rcHolder;
        }

        assert row != null;

        if (listItem instanceof RemoteControlItem) {
            RemoteControlItem rcItem = (RemoteControlItem) listItem;
            RcViewHolder rcHolder = (RcViewHolder) holder;
            rcHolder.nameView.setText(rcItem.title);
        } else if (listItem instanceof KeyItem) {
            KeyItem keyItem = (KeyItem)listItem;
            KeyViewHolder keyHolder = (KeyViewHolder) holder;
            keyHolder.keyId.setText(keyItem.getKeyName());
            keyHolder.keyAction.setText(keyItem.getAction());
            // INVISIBLE, unlike GONE, keeps the icon's layout space, so rows with and without long
            // press take the same room.
            keyHolder.longPressIcon.setVisibility(keyItem.isLongPress() ? View.VISIBLE : View.INVISIBLE);
        }

        return row;
    }

    private void addKeys(boolean showDisabledKeys) {
        List<RemoteControlKey> keys;

        for (RemoteControl rc : dao.loadAll(RemoteControl.class)) {

            if (showDisabledKeys) {
                // With showDisabledKeys true, every key of this remote control is loaded
                // regardless of IsDefault.
                keys = dao.queryWhere(RemoteControlKey.class,
                        DBRcKeyDao.Properties.RemoteControlId.eq(rc.getId()));
            } else {
                // Otherwise only keys whose IsDefault is false are loaded.
                keys = dao.queryWhere(RemoteControlKey.class,
                        DBRcKeyDao.Properties.RemoteControlId.eq(rc.getId()),
                        DBRcKeyDao.Properties.IsDefault.eq(false));
            }

            // skip RC if it doesn't have any key defined
            if (keys.size() == 0) {
                // Example: a remote control whose three keys all have IsDefault true gets no
                // header under load(false), but a header plus three rows under load(true).
                continue;
            }

            // add RC header
            add(new RemoteControlItem(rc.getId(), rc.getName(), rc.getDescriptor()));

            // add keys list
            for (RemoteControlKey k : keys) {
                // Converts the stored Android key code to its constant name, such as KEYCODE_BACK
                // for code 4.
                String keyName = KeyEvent.keyCodeToString(k.getKey());
                add(new KeyItem(k.getId(), keyName, k.getAction(), k.getIsLongPress()));
            }
        }
    }

    /**
     * Row for one key binding; its id is the RemoteControlKey id, so it can equal a header's
     * remote-control id in the same list.
     */
    public final class KeyItem extends ListItem {
        private String keyName;
        private String action;
        private boolean longPress;

        KeyItem(long id, String keyName, String action, boolean longPress) {
            super(id);
            this.keyName = keyName;
            this.action = action;
            this.longPress = longPress;
        }

        String getKeyName() {
            return keyName;
        }

        String getAction() {
            return action;
        }

        boolean isLongPress() {
            return longPress;
        }
    }

    /**
     * Header row for a remote control, holding its id, its name as title and its descriptor as
     * subtitle.
     */
    private class RemoteControlItem extends ListItem {
        String title;
        String subtitle;

        RemoteControlItem(Long id, String title, String subtitle) {
            super(id);
            this.title = title;
            this.subtitle = subtitle;
        }
    }

    /**
     * Common supertype so that createView can keep either holder in one variable before casting by
     * item type.
     */
    static class BaseHolder {

    }

    private static class RcViewHolder extends BaseHolder {
        TextView nameView;
    }

    private static class KeyViewHolder extends BaseHolder {
        TextView keyId;
        TextView keyAction;
        ImageView longPressIcon;
    }

}
