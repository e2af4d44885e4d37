package com.f.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import net.digitalstb.R;

/**
 * Binding for the webvideolayout layout: the video surface, the container the web views go into
 * and the included touch_controls layout.
 */
public class WebVideoLayoutBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;
    public final FrameLayout videoContainer;
    public final TouchControlsBinding touchControls;
    /**
     * Bit 1 marks the touch controls child binding as changed; bit 2 means rebind everything.
     */
    private long mDirtyFlags;

    public WebVideoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot: local field 0 is the included touch-controls binding.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        // Three slots: 0 is the root, 1 the video container and 2 the included touch-controls
        // binding.
        Object map[] = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        rootLayout = (FrameLayout) map[0];
        rootLayout.setTag(null);
        videoContainer = (FrameLayout) map[1];
        // The included layout comes back as its own binding, so no tag is cleared for it here.
        touchControls = (TouchControlsBinding) map[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included controls.
        touchControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L)
                return true;
        }
        // This stays pending while the included binding has work, even when this one is clean.
        return touchControls.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0 sets bit 1; any other change is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings in the same pass.
        touchControls.executePendingBindings();
    }

    public static WebVideoLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/webvideolayout_0".equals(view.getTag()))
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        else
            return new WebVideoLayoutBinding(bindingComponent, view);
    }

    static  {
        // The touch controls are included in the root (slot 0) and take slot 2.
        sIncludes.setIncludes(0, new String[] {"touch_controls"}, new int[] {2}, new int[] {R.layout.touch_controls});
        // The video container is found by its id and takes slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_container, 1);
    }
}
