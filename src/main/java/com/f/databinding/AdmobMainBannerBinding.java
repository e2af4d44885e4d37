/*
 * Binds a banner layout holding an ad view inside a linear root, with no variables and no observed
 * fields. The ad view is located by id at slot 1 and the root at slot 0. After construction the
 * binding tracks a single dirty bit, which invalidateAll sets and executeBindings clears without
 * updating any view.
 */
package com.f.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import net.digitalstb.R;

public class AdmobMainBannerBinding extends ViewDataBinding{
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * The static block maps the adView id to slot 1. Because the ad view is found by id, its tag
     * is left untouched, while the root's tag is cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AdView adView;
    public final LinearLayout rootLayout;
    private long mDirtyFlags;

    public AdmobMainBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Two slots: 0 for the root layout and 1 for the ad view.
        Object map[] = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        adView = (AdView) map[1];
        rootLayout = (LinearLayout) map[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses.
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
        // Reading and zeroing under the lock is what makes hasPendingBindings turn false after a
        // pass.
        synchronized(this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    public static AdmobMainBannerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; anything else throws.
        if(!"layout/admob_main_banner_0".equals(view.getTag()))
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        else
            return new AdmobMainBannerBinding(bindingComponent, view);
    }

    static  {
        sViewsWithIds.put(R.id.adView, 1);
    }
}
