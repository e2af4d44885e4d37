/*
 * Looks up the six @BindView views of StalkerLoginActivity in a root view and writes them into the
 * activity's fields; unbind sets those fields back to null.
 */
package com.telvovia.stbemu.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import com.telvovia.stbemu.actions2.Utils;

import net.digitalstb.R;

public class StalkerLoginActivity_ViewBinding<T extends StalkerLoginActivity> implements Unbinder {
  /**
   * Cleared on unbind; a null target marks the binding as already released.
   */
  protected T target;

  public StalkerLoginActivity_ViewBinding(T target, final View source) {
    this.target = target;

    // Each view is requested as the exact widget class of its field, with the quoted field name as
    // the lookup's description.
    target.mLoginEdit = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mLoginEdit'", EditText.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mPasswordEdit'", EditText.class);
    target.mOkButton = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mOkButton'", Button.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mCancelButton'", Button.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorMessage'", TextView.class);
    target.mShowPasswordCheckbox = Utils.findRequiredViewAsType(source, R.id.show_password_checkbox, "field 'mShowPasswordCheckbox'", CheckBox.class);
  }

  @Override
public void unbind() {
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    final T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoginEdit = null;
    target.mPasswordEdit = null;
    target.mOkButton = null;
    target.mCancelButton = null;
    target.mErrorMessage = null;
    target.mShowPasswordCheckbox = null;

    this.target = null;
  }
}
