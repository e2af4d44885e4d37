/*
 * Fills a spinner-style list with selectable actions: a placeholder entry first, then one entry
 * per static String field of KeyCodes whose name starts with BTN_, then one per static String
 * field of ActionConstants whose name starts with APP_ACTION_. The entries are built once, in the
 * constructor, through reload. The closed view and the drop-down rows both come from one shared
 * row builder, which reuses recycled rows through a holder stored in the row's tag.
 */
package com.telvovia.stbemu.gui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvovia.stbemu.actions.ActionConstants;
import com.telvovia.stbemu.platform.KeyCodes;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.digitalstb.R;

public class ActionAdapter extends ArrayAdapter<ActionItem> {
    private int layoutResId;
    private Context context;

    public ActionAdapter(Context context, int layoutResourceId) {
        super(context, layoutResourceId);

        this.layoutResId = layoutResourceId;
        this.context = context;

        // Runs at construction, so the list is complete before any view is requested.
        reload();
    }

    private void reload() {
        clear();
        addActions();
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the closed view gets this background; drop-down rows keep the layout's own.
        convertView = createView(position, convertView, parent);
        convertView.setBackgroundResource(R.drawable.keymap_spinner_item);
        return convertView;
    }

    private View createView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;

        if (row == null) {
            // Requires the context to be an Activity; any other Context throws ClassCastException
            // here.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);

            holder = new ViewHolder();
            holder.icon = row.findViewById(R.id.keymap_action_icon);
            holder.text = row.findViewById(R.id.keymap_action_text);
            // The holder is kept on the row so that a recycled row skips the findViewById lookups.
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        ActionItem item = getItem(position);
        // Icons are set only for positive resource ids; a missing resource is logged and the row
        // still shows its label.
        if (item.iconResId > 0) {
            try {
                holder.icon.setImageResource(item.iconResId);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        holder.text.setText(item.label);

        return row;
    }

    private void addActions() {
        // add option for no action set
        add(new ActionItem("", "-- Action not selected --"));

        // add button codes
        Field[] fields = KeyCodes.class.getDeclaredFields();
        for (Field field : fields) {
            if (field.getType().equals(String.class) &&
                    Modifier.isStatic(field.getModifiers()) &&
                    field.getName().startsWith("BTN_")) {
                // The field's name, not its value, becomes both the name and the label, so a field
                // named BTN_X shows as BTN_X.
                add(new ActionItem(field.getName()));
            }
        }

        // add application actions
        fields = ActionConstants.class.getDeclaredFields();
        for (Field field : fields) {
            if (field.getType().equals(String.class) &&
                    Modifier.isStatic(field.getModifiers()) &&
                    field.getName().startsWith("APP_ACTION_")) {
                add(new ActionItem(field.getName()));
            }
        }
    }

    private static class ViewHolder {
        TextView text;
        ImageView icon;
    }

}
