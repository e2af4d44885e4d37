/*
 * Binds the six views of a drawer row into a DrawerItemHolder and later clears them. The
 * constructor looks up each view by id in the row layout and stores it in the matching holder
 * field. unbind nulls those fields and then the target, so the holder stops pointing at the views.
 */
package com.telvovia.stbemu.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import com.telvovia.stbemu.actions2.Utils;

import net.digitalstb.R;

public class DrawerListAdapter$DrawerItemHolder_ViewBinding<T extends DrawerListAdapter.DrawerItemHolder>
        implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    public DrawerListAdapter$DrawerItemHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.drawer_item_title, "field 'mTitle'", TextView.class);
        target.mReloadPortal = Utils.findRequiredViewAsType(source, R.id.reload_portal, "field 'mReloadPortal'", ImageView.class);
        target.mNextPage = Utils.findRequiredViewAsType(source, R.id.next_page, "field 'mNextPage'", ImageView.class);
        target.mPrevPage = Utils.findRequiredViewAsType(source, R.id.prev_page, "field 'mPrevPage'", ImageView.class);
        target.mInfo = Utils.findRequiredViewAsType(source, R.id.profile_info, "field 'mInfo'", ImageView.class);
        target.mProfileSettings = Utils.findRequiredViewAsType(source, R.id.profile_settings, "field 'mProfileSettings'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mReloadPortal = null;
        target.mNextPage = null;
        target.mPrevPage = null;
        target.mInfo = null;
        target.mProfileSettings = null;

        this.target = null;
    }
}
