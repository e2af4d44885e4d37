package com.f.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for the touch_controls layout; its root is the view that takes touches over the video, with no expressions.
 */
public class TouchControlsBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final View touchView;
    private long mDirtyFlags;

    public TouchControlsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll below narrows it to the one bit this layout
        // uses.
        mDirtyFlags = -1L;
        Object map[] = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        touchView = (View) map[0];
        // Drops the layout tag from the view; setRootTag then stores this binding on it.
        touchView.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public static TouchControlsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws.
        if(!"layout/touch_controls_0".equals(view.getTag()))
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        else
            return new TouchControlsBinding(bindingComponent, view);
    }

}
