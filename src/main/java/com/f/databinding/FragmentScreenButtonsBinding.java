/*
 * Binds the on-screen remote control layout: a toolbar include, a popup panel, and directional,
 * channel, volume, paging, playback and colour buttons. The play button's icon follows the player
 * state of a model. setFragmentModel registers the model as observed slot 0 and marks it dirty.
 * executeBindings then re-registers the model's playerState field as slot 1, reads it and asks the
 * model for the matching drawable. Changes to the model, its playerState field or the included
 * toolbar arrive through onFieldChange and set bits 1, 2 and 4. invalidateAll sets bit 8 and also
 * invalidates the toolbar binding.
 */
package com.f.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvovia.stbemu.gui.fragments.BaseFragment;

import net.digitalstb.R;

public class FragmentScreenButtonsBinding extends ViewDataBinding {
    

    private static final IncludedLayouts sIncludes;
    /**
     * Maps the popup panel and each button id to slots 3 to 22. Slot 1, the play button, is not
     * listed and is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnBack;
    public final ImageButton btnBackward;
    public final ImageButton btnBlue;
    public final Button btnChannelMinus;
    public final Button btnChannelPlus;
    public final Button btnDown;
    public final ImageButton btnForward;
    public final ImageButton btnGreen;
    public final Button btnLeft;
    public final Button btnOk;
    public final Button btnPgDown;
    public final Button btnPgUp;
    public final ImageButton btnPlay;
    public final ImageButton btnRed;
    public final Button btnRight;
    public final Button btnUp;
    public final Button btnVolumeDown;
    public final Button btnVolumeUp;
    public final ImageButton btnYellow;
    public final RelativeLayout popupButtons;
    public final LinearLayout rootLayout;
    public final ImageButton switchToTouch;
    public final ToolbarBinding toolbar;
    /**
     * Stays null until setFragmentModel is called. A pass with no model skips the icon lookup and
     * passes a null drawable to the play button.
     */
    private BaseFragment.PlayerStateObservable mFragmentModel;
    /**
     * Bit 1 means the model was replaced, 2 that playerState changed, 4 that the toolbar changed,
     * and 8 a full refresh from invalidateAll.
     */
    private long mDirtyFlags;

    public FragmentScreenButtonsBinding(DataBindingComponent dataBindingComponent, View root) {
        // Three observed slots: 0 the model, 1 its playerState field, 2 the toolbar binding,
        // matching onFieldChange.
        super(dataBindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(dataBindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btnBack = (Button)bindings[4];
        this.btnBackward = (ImageButton)bindings[16];
        this.btnBlue = (ImageButton)bindings[21];
        this.btnChannelMinus = (Button)bindings[6];
        this.btnChannelPlus = (Button)bindings[5];
        this.btnDown = (Button)bindings[15];
        this.btnForward = (ImageButton)bindings[17];
        this.btnGreen = (ImageButton)bindings[19];
        this.btnLeft = (Button)bindings[7];
        this.btnOk = (Button)bindings[10];
        this.btnPgDown = (Button)bindings[9];
        this.btnPgUp = (Button)bindings[8];
        this.btnPlay = (ImageButton)bindings[1];
        // The play button is the only child found by tag, so it is the only child whose tag is
        // cleared.
        this.btnPlay.setTag((Object)null);
        this.btnRed = (ImageButton)bindings[18];
        this.btnRight = (Button)bindings[13];
        this.btnUp = (Button)bindings[14];
        this.btnVolumeDown = (Button)bindings[12];
        this.btnVolumeUp = (Button)bindings[11];
        this.btnYellow = (ImageButton)bindings[20];
        this.popupButtons = (RelativeLayout)bindings[3];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.switchToTouch = (ImageButton)bindings[22];
        this.toolbar = (ToolbarBinding)bindings[2];
        this.setRootTag(root);
        // Runs after toolbar is assigned, because invalidateAll also invalidates the toolbar
        // binding.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending toolbar work counts as pending here, even when this binding's own flags are
        // zero.
        if (!this.toolbar.hasPendingBindings()) {
            return false;
        } else {
            return true;
        }
    }

    public void setFragmentModel(BaseFragment.PlayerStateObservable FragmentModel) {
        // Points observer slot 0 at the new model before storing it, so later changes to the model
        // reach onChangeFragmentModel.
        this.updateRegistration(0, FragmentModel);
        this.mFragmentModel = FragmentModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Id 2 is the same variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public BaseFragment.PlayerStateObservable getFragmentModel() {
        return this.mFragmentModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted, and the value is cast to the model type; a non-null
        // value of another type fails with ClassCastException.
        if (variableId == 2) {
            setFragmentModel((BaseFragment.PlayerStateObservable) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateRegistration: 0 in setFragmentModel and 1 in
        // executeBindings.
        switch(localFieldId) {
            case 0:
                return this.onChangeFragmentModel((BaseFragment.PlayerStateObservable)object, fieldId);
            case 1:
                return this.onChangeFragmentModelValue((ObservableField<Integer>)object, fieldId);
            case 2:
                return this.onChangeToolbar((ToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Like the two handlers after it, this one sets its bit only for fieldId 0; other ids return
     * false.
     */
    private boolean onChangeFragmentModel(BaseFragment.PlayerStateObservable FragmentModel, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeFragmentModelValue(ObservableField<Integer> FragmentModelValue, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        Object fragmentModelPlayerStateGet = null;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once into a local, so the whole pass uses one model reference.
        BaseFragment.PlayerStateObservable fmHomeListObservable = this.mFragmentModel;
        Drawable fragmentModelGetStateIconJavaLangIntegerGet = null;
        // Bits 1 (model) and 2 (player state) decide the play button icon
        if ((dirtyFlags & 11L) != 0L) {
            ObservableField fragmentModelPlayerState = null;
            if (fmHomeListObservable != null) {
                fragmentModelPlayerState = fmHomeListObservable.playerState;
            }

            // Re-registering on every pass moves slot 1 to the current model's playerState field,
            // or clears it when there is none.
            this.updateRegistration(1, fragmentModelPlayerState);
            if (fragmentModelPlayerState != null) {
                fragmentModelPlayerStateGet = (Integer)fragmentModelPlayerState.get();
            }

            if (fmHomeListObservable != null) {
                // The state value read above is turned into a drawable by the model itself.
                fragmentModelGetStateIconJavaLangIntegerGet = fmHomeListObservable.getStateIcon(((Integer)fragmentModelPlayerStateGet).intValue());
            }
        }

        // Example: setFragmentModel leaves dirtyFlags at 1, and 1 & 11 is non-zero, so the icon is
        // set. A toolbar-only change leaves 4, and 4 & 11 is 0, so the icon is left alone.
        if ((dirtyFlags & 11L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.btnPlay, fragmentModelGetStateIconJavaLangIntegerGet);
        }

        // The toolbar flushes after the icon on every pass, whatever bits were set.
        this.toolbar.executePendingBindings();
    }

    public static FragmentScreenButtonsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag throws instead of being bound.
        if(!"layout/fragment_screen_buttons_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        } else {
            return new FragmentScreenButtonsBinding(bindingComponent, view);
        }
    }

    static  {
        // Sized to the 23 slots the constructor passes to mapBindings.
        sIncludes = new IncludedLayouts(23);
        // The toolbar include sits directly inside the root (slot 0) and fills slot 2, which
        // becomes the toolbar field.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_buttons, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.btn_channel_plus, 5);
        sViewsWithIds.put(R.id.btn_channel_minus, 6);
        sViewsWithIds.put(R.id.btn_left, 7);
        sViewsWithIds.put(R.id.btn_PgUp, 8);
        sViewsWithIds.put(R.id.btn_PgDown, 9);
        sViewsWithIds.put(R.id.btn_ok, 10);
        sViewsWithIds.put(R.id.btn_volume_up, 11);
        sViewsWithIds.put(R.id.btn_volume_down, 12);
        sViewsWithIds.put(R.id.btn_right, 13);
        sViewsWithIds.put(R.id.btn_up, 14);
        sViewsWithIds.put(R.id.btn_down, 15);
        sViewsWithIds.put(R.id.btn_backward, 16);
        sViewsWithIds.put(R.id.btn_forward, 17);
        sViewsWithIds.put(R.id.btn_red, 18);
        sViewsWithIds.put(R.id.btn_green, 19);
        sViewsWithIds.put(R.id.btn_yellow, 20);
        sViewsWithIds.put(R.id.btn_blue, 21);
        sViewsWithIds.put(R.id.switch_to_touch, 22);
    }
}
