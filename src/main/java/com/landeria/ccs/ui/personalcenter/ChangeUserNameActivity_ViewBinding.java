/*
 * Looks up the edit field and the save button by id in the given root view and stores them in the
 * activity's public fields. unbind clears both fields again.
 */
package com.landeria.ccs.ui.personalcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.landeria.ccs.R;

public class ChangeUserNameActivity_ViewBinding implements Unbinder {
  public ChangeUserNameActivity target;

  public ChangeUserNameActivity_ViewBinding(ChangeUserNameActivity target, View source) {
    this.target = target;

    target.etChangeUserName = Utils.findRequiredViewAsType(source, R.id.et_change_user_name, "field 'etChangeUserName'", EditText.class);
    target.tvToSave = Utils.findRequiredViewAsType(source, R.id.tv_to_save, "field 'tvToSave'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeUserNameActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChangeUserName = null;
    target.tvToSave = null;
  }
}
