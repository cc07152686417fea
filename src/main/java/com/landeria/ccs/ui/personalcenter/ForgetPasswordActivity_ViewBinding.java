/*
 * Binds the password-reset screen's seven views into the activity's public fields and clears them
 * on unbind: the phone, code and password fields, the two clear icons, the get-code text and the
 * submit text.
 */
package com.landeria.ccs.ui.personalcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.landeria.ccs.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  public ForgetPasswordActivity target;

  /**
   * Each lookup throws when its id is absent from the layout or the view has another type.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    target.etForgetPasswordPhone = Utils.findRequiredViewAsType(source, R.id.et_forget_password_phone, "field 'etForgetPasswordPhone'", EditText.class);
    target.ivForgetPasswordPhoneClose = Utils.findRequiredViewAsType(source, R.id.iv_forget_password_phone_close, "field 'ivForgetPasswordPhoneClose'", ImageView.class);
    target.etForgetPasswordVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_forget_password_verification_code, "field 'etForgetPasswordVerificationCode'", EditText.class);
    target.tvForgetPasswordVerificationCodeGet = Utils.findRequiredViewAsType(source, R.id.tv_forget_password_verification_code_get, "field 'tvForgetPasswordVerificationCodeGet'", TextView.class);
    target.etForgetPasswordPassword = Utils.findRequiredViewAsType(source, R.id.et_forget_password_password, "field 'etForgetPasswordPassword'", EditText.class);
    target.ivForgetPasswordPasswordClose = Utils.findRequiredViewAsType(source, R.id.iv_forget_password_password_close, "field 'ivForgetPasswordPasswordClose'", ImageView.class);
    target.tvToLogin = Utils.findRequiredViewAsType(source, R.id.tv_to_login, "field 'tvToLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // If unbind runs before the activity's onDestroy, the null checks there skip removing the
    // watchers.
    target.etForgetPasswordPhone = null;
    target.ivForgetPasswordPhoneClose = null;
    target.etForgetPasswordVerificationCode = null;
    target.tvForgetPasswordVerificationCodeGet = null;
    target.etForgetPasswordPassword = null;
    target.ivForgetPasswordPasswordClose = null;
    target.tvToLogin = null;
  }
}
