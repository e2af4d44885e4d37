/*
 * Binds a splash screen layout whose views are driven by four observable fields of a model: level,
 * progress, visible and title. They set the root visibility, the logo colour and visibility, the
 * progress bar value and the title text. setFragmentModel stores the model and marks it dirty.
 * executeBindings then registers each field as observed slots 0 to 3, reads the current values and
 * applies them to the views. A later change to one field arrives through onFieldChange as a single
 * bit, and each group of work runs only when that field's bit, the model bit or the full-refresh
 * bit is set.
 */
package com.f.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvovia.stbemu.gui.SplashScreenFragment;

import net.digitalstb.R;

public class FragmentSplashScreenDefaultBinding extends ViewDataBinding {
    

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;

    public final ImageView logo;

    private final ProgressBar progressBar;

    private final TextView titleView;

    /**
     * Not itself observed; its four fields are registered only when executeBindings runs.
     */
    private SplashScreenFragment.SplashScreenModel mFragmentModel;

    /**
     * Bits 1, 2, 4 and 8 track level, progress, visible and title, 16 a new model, and 32 the full
     * refresh from invalidateAll. So mask 49 is 1|16|32, 50 is 2|16|32, 52 is 4|16|32 and 56 is
     * 8|16|32.
     */
    private long mDirtyFlags;

    public FragmentSplashScreenDefaultBinding(DataBindingComponent bindingComponent, View root) {
        // Four observed slots, one per model field, matching the ids in onFieldChange.
        super(bindingComponent, root, 4);
        mDirtyFlags = -1;
        // Four slots: 0 root, 1 logo, 2 progress bar, 3 title. There is no id table, so all four
        // are found by tag and all have their tag cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        progressBar = (ProgressBar) bindings[2];
        progressBar.setTag(null);
        titleView = (TextView) bindings[3];
        titleView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        logo = (ImageView) bindings[1];
        logo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit, which every mask in executeBindings includes, so the
            // next pass recomputes every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setFragmentModel(SplashScreenFragment.SplashScreenModel splashScreenModel) {
        // Replacing the model is the only way bit 16 gets set; the model object itself is not
        // registered for changes.
        mFragmentModel = splashScreenModel;
        synchronized(this) {
            mDirtyFlags |= 16L;
        }
        // Id 1 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public SplashScreenFragment.SplashScreenModel getFragmentModel() {
        return mFragmentModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setFragmentModel((SplashScreenFragment.SplashScreenModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 0 level, 1 progress, 2
        // visible, 3 title. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentModelLevel((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeFragmentModelProgress((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeFragmentModelVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeFragmentModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * This handler and the three after it set their field's bit only for fieldId 0 and return
     * false otherwise.
     */
    private boolean onChangeFragmentModelLevel(ObservableField<Integer> FragmentModelLevel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeFragmentModelProgress(ObservableField<Integer> FragmentModelProgress, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeFragmentModelVisible(ObservableField<Boolean> FragmentModelVisible, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeFragmentModelTitle(ObservableField<String> FragmentModelTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes reported during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> fragmentModelLevel = null;
        int int0 = 0;
        Integer fragmentModelLevelBIntegerGetInt = null;
        ObservableField<Integer> fragmentModelProgress = null;
        Integer fragmentModelProgressBInteger = null;
        // Read once, so every field below comes from the same model.
        SplashScreenFragment.SplashScreenModel fragmentModel = mFragmentModel;
        ObservableField<Boolean> fragmentModelVisible = null;
        Boolean fragmentModelVisibleBBooleanGet = null;
        int visibilityRootLayout = 0;
        ObservableField<String> fragmentModelTitle = null;
        String fragmentModelTitleBString = null;
        Integer logoColor = null;
        int fragmentModelLevelBIntegerGetIntEqual0JavaLangIntegerGet = 0;
        // Bit 16 is the model itself; bits 1, 2, 4 and 8 are its level, progress, visible and title fields
        if ((dirtyFlags & 63L) != 0) {
            if ((dirtyFlags & 49L) != 0) {
                if (fragmentModel != null) {
                    fragmentModelLevel = fragmentModel.level;
                }
                // Called even with null, so slot 0 moves to the current model's level field, or is
                // released when there is no model.
                updateRegistration(0, fragmentModelLevel);
                if (fragmentModelLevel != null) {
                    fragmentModelLevelBIntegerGetInt = fragmentModelLevel.get();
                }
                // int0 records whether the level is non-zero and drives both the logo colour and
                // the logo visibility.
                if (fragmentModelLevelBIntegerGetInt.intValue() != 0) {
                    int0 = 1;
                }
                if ((dirtyFlags & 49L) != 0) {
                    if (int0 != 0) {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 1024L;
                    }
                }
                if (int0 != 0) {
                    // 0 and 8 are View.VISIBLE and View.GONE: the logo shows only for a non-zero
                    // level, so a level of 0 hides it.
                    fragmentModelLevelBIntegerGetIntEqual0JavaLangIntegerGet = 0;
                } else {
                    fragmentModelLevelBIntegerGetIntEqual0JavaLangIntegerGet = 8;
                }
            }
            // Example: a progress change alone gives dirtyFlags 2. 2 & 50 is non-zero while 2 &
            // 49, 2 & 52 and 2 & 56 are 0, so only the progress bar is updated.
            if ((dirtyFlags & 50L) != 0) {
                if (fragmentModel != null) {
                    fragmentModelProgress = fragmentModel.progress;
                }
                updateRegistration(1, fragmentModelProgress);
                if (fragmentModelProgress != null) {
                    fragmentModelProgressBInteger = fragmentModelProgress.get();
                }
            }
            if ((dirtyFlags & 52L) != 0) {
                if (fragmentModel != null) {
                    fragmentModelVisible = fragmentModel.visible;
                }
                updateRegistration(2, fragmentModelVisible);
                if (fragmentModelVisible != null) {
                    fragmentModelVisibleBBooleanGet = fragmentModelVisible.get();
                }
                if ((dirtyFlags & 52L) != 0) {
                    if (fragmentModelVisibleBBooleanGet) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                // A true visible value shows the whole root layout; false hides it with GONE.
                if (fragmentModelVisibleBBooleanGet != null) {
                    if (fragmentModelVisibleBBooleanGet.booleanValue()) {
                        visibilityRootLayout = 0;
                    } else {
                        visibilityRootLayout = 8;
                    }
                }
            }
            if ((dirtyFlags & 56L) != 0) {
                if (fragmentModel != null) {
                    fragmentModelTitle = fragmentModel.title;
                }
                // Registered as slot 3; its string goes to the title view unchanged.
                updateRegistration(3, fragmentModelTitle);
                if (fragmentModelTitle != null) {
                    fragmentModelTitleBString = fragmentModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 49L) != 0) {
            // A non-zero level is used as the logo colour, otherwise the toolbar background colour
            if (int0 != 0) {
                // Example: level 0 leaves int0 at 0, so the logo gets the toolbar_background
                // colour and is hidden. A level of 5 sets int0 to 1, so 5 itself is the colour
                // value and the logo is shown.
                logoColor = fragmentModelLevelBIntegerGetInt.intValue();
            } else {
                logoColor = DynamicUtil.getColorFromResource(logo, R.color.toolbar_background);
            }
        }
        if ((dirtyFlags & 50L) != 0) {
            // Applied only when bit 2, 16 or 32 is set, so a title change alone does not touch the
            // bar.
            progressBar.setProgress(fragmentModelProgressBInteger.intValue());
        }
        if ((dirtyFlags & 56L) != 0) {
            TextViewBindingAdapter.setText(titleView, fragmentModelTitleBString);
        }
        if ((dirtyFlags & 52L) != 0) {
            rootLayout.setVisibility(visibilityRootLayout);
        }
        if ((dirtyFlags & 49L) != 0) {
            // The chosen colour is wrapped as a drawable for the logo background, and the logo's
            // visibility is set in the same step.
            ViewBindingAdapter.setBackground(logo, Converters.convertColorToDrawable(logoColor));
            logo.setVisibility(fragmentModelLevelBIntegerGetIntEqual0JavaLangIntegerGet);
        }
    }

    public static FragmentSplashScreenDefaultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged with this layout's tag throws instead of being bound.
        if (!"layout/fragment_splash_screen_default_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSplashScreenDefaultBinding(bindingComponent, view);
    }
}
