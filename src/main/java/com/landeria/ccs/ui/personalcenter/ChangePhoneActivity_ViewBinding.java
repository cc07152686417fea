/*
 * Binds the five views of the change-phone layout into ChangePhoneActivity's public fields,
 * failing on any missing id or wrong view type, and nulls them in unbind.
 */
package com.landeria.ccs.ui.personalcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landeria.ccs.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  public ChangePhoneActivity target;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    this.target = target;

    // etChangePhone must be bound before initListeners adds the phone watcher to it.
    target.etChangePhone = Utils.findRequiredViewAsType(source, R.id.et_change_phone, "field 'etChangePhone'", EditText.class);
    target.ivChangePhoneClose = Utils.findRequiredViewAsType(source, R.id.iv_change_phone_close, "field 'ivChangePhoneClose'", ImageView.class);
    target.etChangePhoneVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_change_phone_verification_code, "field 'etChangePhoneVerificationCode'", EditText.class);
    target.tvChangePhoneVerificationCodeGet = Utils.findRequiredViewAsType(source, R.id.tv_change_phone_verification_code_get, "field 'tvChangePhoneVerificationCodeGet'", TextView.class);
    // Both this class and the password binding look up R.id.tv_to_save, each in its own activity's
    // layout.
    target.tvToSave = Utils.findRequiredViewAsType(source, R.id.tv_to_save, "field 'tvToSave'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once etChangePhone is null, onDestroy skips removing the watcher.
    target.etChangePhone = null;
    target.ivChangePhoneClose = null;
    target.etChangePhoneVerificationCode = null;
    target.tvChangePhoneVerificationCodeGet = null;
    target.tvToSave = null;
  }
}
