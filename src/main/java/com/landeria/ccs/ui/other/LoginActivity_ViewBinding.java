/*
 * Connects the login layout's views to LoginActivity's public fields and later clears them. The
 * constructor needs a root view whose layout already holds every listed id, and unbind may be
 * called once.
 */
package com.landeria.ccs.ui.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.landeria.ccs.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    /**
     * Each lookup finds the view by id under source and casts it. ButterKnife's
     * findRequiredViewAsType throws if an id is missing or the view has another type, naming the
     * field from the description string. A renamed or removed view in activity_login therefore
     * fails here rather than at first use.
     */
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;
        target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
        target.ivLoginPhoneClose = Utils.findRequiredViewAsType(source, R.id.iv_login_phone_close, "field 'ivLoginPhoneClose'", ImageView.class);
        target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
        target.ivLoginPasswordClose = Utils.findRequiredViewAsType(source, R.id.iv_login_password_close, "field 'ivLoginPasswordClose'", ImageView.class);
        target.tvLoginForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_login_forget_password, "field 'tvLoginForgetPassword'", TextView.class);
        target.tvLoginSignIn = Utils.findRequiredViewAsType(source, R.id.tv_login_sign_in, "field 'tvLoginSignIn'", TextView.class);
        target.tvLoginRegister = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
        target.ivLoginWxLogin = Utils.findRequiredViewAsType(source, R.id.iv_login_wx_login, "field 'ivLoginWxLogin'", ImageView.class);
        target.tvWxLogin = Utils.findRequiredViewAsType(source, R.id.tv_wx_login, "field 'tvWxLogin'", TextView.class);
        target.srlDefaultLogin = Utils.findRequiredViewAsType(source, R.id.srl_default_login, "field 'srlDefaultLogin'", NestedScrollView.class);
        target.relWxLogin = Utils.findRequiredViewAsType(source, R.id.rel_wx_login, "field 'relWxLogin'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.etLoginPhone = null;
        target.ivLoginPhoneClose = null;
        target.etLoginPassword = null;
        target.ivLoginPasswordClose = null;
        target.tvLoginForgetPassword = null;
        target.tvLoginSignIn = null;
        target.tvLoginRegister = null;
        target.ivLoginWxLogin = null;
        target.tvWxLogin = null;
        target.srlDefaultLogin = null;
        target.relWxLogin = null;
    }
}
