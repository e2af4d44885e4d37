/*
 * Binds the main activity layout: a drawer layout root holding a content frame, a drawer list
 * found by id, and five included sub-layouts whose bindings are exposed as fields. Construction
 * maps the view tree into an eight-slot array and assigns each slot to a field. It then calls
 * invalidateAll, which marks this binding dirty, invalidates all five child bindings and requests
 * a rebind. A change reported by a child sets one bit of mDirtyFlags. executeBindings clears the
 * bits under the lock and runs each child's pending bindings, so the parent drives its children
 * and sets no view values of its own.
 */
package com.f.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import net.digitalstb.R;

public class ActivityMainBinding extends ViewDataBinding{
    
    /**
     * Sized to the same eight slots that mapBindings fills. The static block's parallel arrays
     * place webvideolayout in slot 2 (so map[2] becomes webVideo), ads_container in slot 3, and so
     * on through partial_fragment_splash_screen in slot 6.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    public final AdsContainerBinding adsContainer;
    public final ListView drawerList;
    public final DrawerLayout drawerLayout;
    public final FrameLayout containerFrame;
    public final ScreenButtonsFragmentBaseBinding screenButtons;
    public final PartialFragmentSplashScreenBinding partialSplash;
    public final TouchControlFragmentBaseBinding touchControl;
    public final WebVideoLayoutBinding webVideo;
    /**
     * Bits 1, 2, 4, 8 and 16 mark a change in partialSplash, touchControl, webVideo, screenButtons
     * and adsContainer. Bit 32 is set only by invalidateAll, as the full-refresh bit.
     */
    private long mDirtyFlags;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Five observed local fields, one per included binding, matching ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5);
        mDirtyFlags = -1L;
        // Slot 0 is the root drawer layout, 1 the content frame, 2 to 6 the included bindings and
        // 7 the drawer list.
        Object map[] = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        adsContainer = (AdsContainerBinding) map[3];
        drawerList = (ListView) map[7];
        drawerLayout = (DrawerLayout) map[0];
        // Views found by their binding tag rather than by id have that tag cleared once mapped.
        // drawerList is found through sViewsWithIds and keeps its tag.
        drawerLayout.setTag(null);
        containerFrame = (FrameLayout) map[1];
        containerFrame.setTag(null);
        screenButtons = (ScreenButtonsFragmentBaseBinding) map[4];
        partialSplash = (PartialFragmentSplashScreenBinding) map[6];
        touchControl = (TouchControlFragmentBaseBinding) map[5];
        webVideo = (WebVideoLayoutBinding) map[2];
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll calls into each child
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier partial bits collapse into the single
                // full-refresh bit.
                mDirtyFlags = 32L;
        }
        webVideo.invalidateAll();
        adsContainer.invalidateAll();
        screenButtons.invalidateAll();
        touchControl.invalidateAll();
        partialSplash.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L)
                return true;
        }
        // Own flags are checked under the lock and the children's outside it; a single pending
        // child makes the whole layout pending.
        if(webVideo.hasPendingBindings() || adsContainer.hasPendingBindings() || screenButtons.hasPendingBindings() || touchControl.hasPendingBindings() || partialSplash.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the included binding that changed; an unknown id reports no change.
        switch (localFieldId) {
        case 0:
            return onChangePartialSplash((PartialFragmentSplashScreenBinding)object, fieldId);
        case 1:
            return onChangeTouchControl((TouchControlFragmentBaseBinding)object, fieldId);
        case 2:
            return onChangeWebVideo((WebVideoLayoutBinding)object, fieldId);
        case 3:
            return onChangeScreenButtons((ScreenButtonsFragmentBaseBinding)object, fieldId);
        case 4:
            return onChangeAdsContainer((AdsContainerBinding)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Each of the five handlers has this shape: fieldId 0 ORs that child's own bit into
     * mDirtyFlags and returns true, and any other field id leaves the flags alone and returns
     * false.
     */
    private boolean onChangePartialSplash(PartialFragmentSplashScreenBinding partialSplash, int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTouchControl(TouchControlFragmentBaseBinding touchControl, int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWebVideo(WebVideoLayoutBinding webVideo, int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScreenButtons(ScreenButtonsFragmentBaseBinding screenButtons, int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdsContainer(AdsContainerBinding adsContainer, int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are read and zeroed together under the lock, so a change reported while the
        // children rebind sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        webVideo.executePendingBindings();
        adsContainer.executePendingBindings();
        screenButtons.executePendingBindings();
        touchControl.executePendingBindings();
        partialSplash.executePendingBindings();
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root view whose tag is not this layout's tag; a missing tag shows up as null
        // in the exception message.
        if(!"layout/activity_main_0".equals(view.getTag()))
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        else
            return new ActivityMainBinding(bindingComponent, view);
    }

    static  {
        // Included layouts sit inside the view with binding index 1
        sIncludes.setIncludes(1, new String[] {
            "webvideolayout", "ads_container", "screen_buttons_fragment_base", "touch_control_fragment_base", "partial_fragment_splash_screen"
        }, new int[] {
            2, 3, 4, 5, 6
        }, new int[] {
            R.layout.webvideolayout, R.layout.ads_container, R.layout.screen_buttons_fragment_base, R.layout.touch_control_fragment_base, R.layout.partial_fragment_splash_screen
        });
        sViewsWithIds = new SparseIntArray();
        // The view with id drawer becomes slot 7, which the constructor casts to the ListView
        // drawerList.
        sViewsWithIds.put(R.id.drawer, 7);
    }
}
