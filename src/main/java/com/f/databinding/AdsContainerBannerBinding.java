/*
 * Concrete ads-container binding for the banner variant: a single linear root with no ids,
 * includes or variables. The public constructor maps the tree into a one-element array and hands
 * it to the private constructor. That constructor casts slot 0, clears its tag and invalidates,
 * leaving one dirty bit that executeBindings simply clears.
 */
package com.f.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class AdsContainerBannerBinding extends AdsContainerBinding{
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public AdsContainerBannerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is static and evaluated as an argument to this(), so mapping finishes before
        // the superclass constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AdsContainerBannerBinding(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        // Zero observed fields; onFieldChange accordingly returns false for any id.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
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
}
