/*
 * ButterKnife view binding for TouchControlFragment: the constructor looks up the layout and
 * button in the given view and stores them in the fragment's fields, and unbind clears them.
 */
package com.telvovia.stbemu.gui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.Unbinder;
import com.telvovia.stbemu.actions2.Utils;

import net.digitalstb.R;

public class TouchControlFragment_ViewBinding<T extends TouchControlFragment> implements Unbinder {
  protected T target;

  public TouchControlFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTouchControlLayout = Utils.findRequiredViewAsType(source, R.id.touch_control_layout, "field 'mTouchControlLayout'", ViewGroup.class);
    target.mSwitchToTouch = Utils.findRequiredViewAsType(source, R.id.switch_to_touch, "field 'mSwitchToTouch'", ImageButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this guard makes a second unbind fail instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTouchControlLayout = null;
    target.mSwitchToTouch = null;

    // Drops the reference to the fragment so this binding no longer holds it.
    this.target = null;
  }
}
