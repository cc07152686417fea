/*
 * Binds ChangePassWordActivity's two password fields and save button by resource id when
 * constructed, and sets them back to null in unbind.
 */
package com.landeria.ccs.ui.personalcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landeria.ccs.R;

public class ChangePassWordActivity_ViewBinding implements Unbinder {
  public ChangePassWordActivity target;

  public ChangePassWordActivity_ViewBinding(ChangePassWordActivity target, View source) {
    this.target = target;

    // submitPassword reads the old and new password fields without trimming.
    target.etChangePasswordOld = Utils.findRequiredViewAsType(source, R.id.et_change_password_old, "field 'etChangePasswordOld'", EditText.class);
    target.etChangePasswordNew = Utils.findRequiredViewAsType(source, R.id.et_change_password_new, "field 'etChangePasswordNew'", EditText.class);
    target.tvToSave = Utils.findRequiredViewAsType(source, R.id.tv_to_save, "field 'tvToSave'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePassWordActivity target = this.target;
    // Target doubles as the cleared marker: once unbind has nulled it, a second call throws
    // instead of touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChangePasswordOld = null;
    target.etChangePasswordNew = null;
    target.tvToSave = null;
  }
}
