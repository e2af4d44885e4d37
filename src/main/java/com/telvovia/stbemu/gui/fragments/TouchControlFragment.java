/*
 * Fragment for the touch-control overlay, whose single button switches the activity to another
 * controls mode. ButterKnife binds the layout and button in onCreateView and clears them in
 * onDestroyView, so show, hide and raise wrap the layout in an Optional and do nothing while it is
 * null. The view consumes touches through TouchConsumer.
 */
package com.telvovia.stbemu.gui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.gui.TouchConsumer;
import com.telvovia.stbemu.storage.LifecycleCallbacks;

import net.digitalstb.R;

public class TouchControlFragment extends Fragment implements View.OnClickListener, LifecycleCallbacks {
    @BindView(R.id.touch_control_layout)
    ViewGroup mTouchControlLayout;

    @BindView(R.id.switch_to_touch)
    ImageButton mSwitchToTouch;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.touch_control_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Touches on the overlay are handled here instead of reaching views beneath it.
        view.setOnTouchListener(new TouchConsumer());

        mSwitchToTouch.setOnClickListener(this::onSwitchToTouchClick);

        return view;
    }

    @Override
    public void onClick(View v) {

    }

    void onSwitchToTouchClick(View v) {
        ((MainActivity)getActivity()).setControlsMode(0, true);
    }

    @Override
    public void initialize() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Sets both bound fields to null; a second call on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void show() {
        com.annimon.stream.Optional.ofNullable(mTouchControlLayout)
                .ifPresent(TouchControlFragment::applyTouchGroup);
    }

    static void applyTouchGroup(ViewGroup group) {
        group.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        com.annimon.stream.Optional.ofNullable(mTouchControlLayout)
                .ifPresent(TouchControlFragment::resetTouchGroup);
    }

    static void resetTouchGroup(ViewGroup group) {
        group.setVisibility(View.INVISIBLE);
    }

    @Override
    public void raise() {
        com.annimon.stream.Optional.ofNullable(mTouchControlLayout)
                .ifPresent(TouchControlFragment::initTouchGroup);
    }

    /**
     * Puts the layout above its siblings and moves focus to it, so key input reaches the overlay.
     */
    static void initTouchGroup(ViewGroup group) {
        group.bringToFront();
        group.requestFocus();
    }


    @Override
    public void showPopup() {
    }
}
