/*
 * Binds a banner layout that is just a linear root view with no variables, ids or observed fields.
 * The constructor maps one slot, clears the root's tag and marks the binding dirty.
 * executeBindings only clears that flag, and bind checks the root view's tag before constructing.
 * Unlike the ads-container variants, it extends ViewDataBinding directly and offers a static bind
 * entry point.
 */
package com.f.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class FacebookBannerBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public FacebookBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // One slot, holding the root layout; with no id table or includes, no other view of the
        // layout is exposed.
        Object map[] = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) map[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long l = 0L;
        synchronized(this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    public static FacebookBannerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout tag, or is null, causes a RuntimeException
        // rather than a binding of the wrong type.
        if(!"layout/facebook_banner_0".equals(view.getTag()))
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        else
            return new FacebookBannerBinding(bindingComponent, view);
    }

}
