/*
 * Looks up each @BindView view of NewKeymapActivity in a root view and writes it into the
 * activity's package-private fields; unbind sets those fields back to null.
 */
package com.telvovia.stbemu.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import com.telvovia.stbemu.actions2.Utils;

import net.digitalstb.R;

public class NewKeymapActivity_ViewBinding<T extends NewKeymapActivity> implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, and that is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * The quoted field name goes with each lookup as its description. The delete button is looked up
   * without a type, so it stays a plain View to match its field.
   */
  public NewKeymapActivity_ViewBinding(T target, final View source) {
    this.target = target;

    target.mPressedKeyCode = Utils.findRequiredViewAsType(source, R.id.pressed_key_code, "field 'mPressedKeyCode'", TextView.class);
    target.mPressedKeyName = Utils.findRequiredViewAsType(source, R.id.pressed_key_name, "field 'mPressedKeyName'", TextView.class);
    target.mRemoteControlIdText = Utils.findRequiredViewAsType(source, R.id.remote_control_id_text, "field 'mRemoteControlIdText'", TextView.class);
    target.mLongPressCheckbox = Utils.findRequiredViewAsType(source, R.id.long_key_press_checkbox, "field 'mLongPressCheckbox'", CheckBox.class);
    target.mActionSpinner = Utils.findRequiredViewAsType(source, R.id.action_list, "field 'mActionSpinner'", Spinner.class);
    target.mSaveKeyButton = Utils.findRequiredViewAsType(source, R.id.save_key_btn, "field 'mSaveKeyButton'", Button.class);
    target.mResetButton = Utils.findRequiredViewAsType(source, R.id.reset_btn, "field 'mResetButton'", Button.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelButton'", Button.class);
    target.mDeleteButton = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteButton'");
  }

  @Override
public void unbind() {
    // Unbinding works once; a second call throws IllegalStateException. Nulling the fields drops
    // the activity's references to the views.
    final T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPressedKeyCode = null;
    target.mPressedKeyName = null;
    target.mRemoteControlIdText = null;
    target.mLongPressCheckbox = null;
    target.mActionSpinner = null;
    target.mSaveKeyButton = null;
    target.mResetButton = null;
    target.mCancelButton = null;
    target.mDeleteButton = null;

    this.target = null;
  }
}
