/*
 * Registration screen that collects phone, password, confirmation and invite code, checks them
 * locally and posts them to the login endpoint with registration parameters.
 * RegisterActivity_ViewBinding fills the view fields, and initListeners attaches text watchers and
 * click listeners that each receive this activity. handleLogin turns a LoginBean reply into one of
 * two outcomes: it broadcasts the result and closes the screen, or it shows a message. Apart from
 * the field contents, the only gate is the agreed flag, which starts false.
 */
package com.landeria.ccs.ui.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.LoginBean;

import app.base.ui.BaseTitleActivity;
import app.ui.listener.AgreementCheckListener;
import app.ui.listener.AgreementClickListener;
import app.ui.listener.ClearInviteCodeClickListener;
import app.ui.listener.ClearPasswordClickListener;
import app.ui.listener.ClearPasswordConfirmClickListener;
import app.ui.listener.ClearPhoneClickListener;
import app.ui.listener.RegisterCallback;
import app.ui.listener.RegisterClickListener;
import app.ui.listener.RegisterInputWatcher;
import app.ui.listener.RegisterPhoneWatcher;
import app.ui2.HashUtils;
import app.ui2.Logger;
import app.util.AppUtils;


public class RegisterActivity extends BaseTitleActivity {

    public EditText etRegisterPhone;
    public EditText etRegisterPassword;
    public EditText etRegisterPasswordConfirm;
    public EditText etRegisterInviteCode;
    public ImageView ivRegisterPhoneClose;
    public ImageView ivRegisterPasswordClose;
    public ImageView ivRegisterPasswordConfirmClose;
    public ImageView ivRegisterInviteCodeClose;
    public TextView tvToRegister;
    public ImageView ivRegisterAgreement;
    public TextView tvRegisterAgreement;
    public LinearLayout linRegisterVerification;
    public View viewRegisterVerificationLine;
    /**
     * Holds the phone number from the most recent submitRegister call. It is read before
     * validation, so it is set even when validation then fails.
     */
    public String phone = "";
    public TextWatcher passwordWatcher;
    public TextWatcher phoneWatcher;
    /**
     * Stays false until setAgreed changes it, and submitRegister refuses to send while it is
     * false.
     */
    public boolean agreed = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initListeners() {
        // One watcher instance serves the password, confirmation and invite code fields, so an
        // edit in any of them reaches it. The phone field gets its own watcher.
        passwordWatcher = new RegisterInputWatcher(this);
        phoneWatcher = new RegisterPhoneWatcher(this);
        etRegisterPhone.addTextChangedListener(phoneWatcher);
        etRegisterPassword.addTextChangedListener(passwordWatcher);
        etRegisterPasswordConfirm.addTextChangedListener(passwordWatcher);
        etRegisterInviteCode.addTextChangedListener(passwordWatcher);
        ivRegisterPasswordClose.setOnClickListener(new ClearPasswordClickListener(this));
        ivRegisterPasswordConfirmClose.setOnClickListener(new ClearPasswordConfirmClickListener(this));
        ivRegisterPhoneClose.setOnClickListener(new ClearPhoneClickListener(this));
        ivRegisterInviteCodeClose.setOnClickListener(new ClearInviteCodeClickListener(this));
        tvToRegister.setOnClickListener(new RegisterClickListener(this));
        tvRegisterAgreement.setOnClickListener(new AgreementClickListener(this));
        ivRegisterAgreement.setOnClickListener(new AgreementCheckListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each removal is guarded because the binding's unbind sets these view fields to null.
        if (etRegisterPassword != null && passwordWatcher != null) {
            etRegisterPassword.removeTextChangedListener(passwordWatcher);
        }
        if (etRegisterPasswordConfirm != null && passwordWatcher != null) {
            etRegisterPasswordConfirm.removeTextChangedListener(passwordWatcher);
        }
        if (etRegisterPhone != null && phoneWatcher != null) {
            etRegisterPhone.removeTextChangedListener(phoneWatcher);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        setTitle("注册");
        // setFlags replaces every paint flag with just the underline flag, so anti-aliasing has to
        // be switched back on afterwards.
        tvRegisterAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvRegisterAgreement.getPaint().setAntiAlias(true);
        // The verification row and its divider stay in the layout but are hidden on this screen.
        linRegisterVerification.setVisibility(View.GONE);
        viewRegisterVerificationLine.setVisibility(View.GONE);
    }

    public boolean isAgreed() {
        return agreed;
    }

    /**
     * Returns the value just stored, so callers can use the new state directly.
     */
    public boolean setAgreed(boolean agreed) {
        this.agreed = agreed;
        return agreed;
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. With a filled phone,
     * password "abc" and confirmation "abd", the user sees the mismatch message and nothing is
     * sent, even if the agreement is also unticked.
     */
    public void submitRegister() {
        String password = etRegisterPassword.getText().toString();
        String confirmPassword = etRegisterPasswordConfirm.getText().toString();
        String inviteCode = etRegisterInviteCode.getText().toString();
        phone = etRegisterPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
        } else if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
        } else if (!TextUtils.equals(password, confirmPassword)) {
            showToast("密码不一致");
        } else if (!agreed) {
            showToast("请同意用户协议和法律协议");
        } else {
            // Only the HashUtils.digestToHex output of the password is sent in the request, while
            // the plain password goes to RegisterCallback. An empty invite code is still sent, as
            // an empty parameter.
            getHelper().postRequest("/inter/login/login").params("type", 1)
                    .params("user_tel", phone).params("onlogin", 1)
                    .params("user_pwd", HashUtils.digestToHex(password)).params("invits", inviteCode)
                    .execute(new RegisterCallback(this, this, password));
        }
    }

    /**
     * Flag 1 means success: the LoginBean is posted as an event with code 7 before the screen
     * closes. Flags 2 to 5 map to fixed messages, and any other flag shows the server's own
     * message. Exceptions, including those from a null bean, are logged rather than thrown.
     */
    public final void handleLogin(LoginBean loginBean) {
        try {
            switch (loginBean.getFlag()) {
                case 1:
                    showToast("注册成功");
                    // 发送事件
                    AppUtils.postEvent(new EventMessage.Builder().setCode(7).setData(loginBean).create());
                    finish();
                    break;
                case 2://密码错误
                    showToast("密码错误");
                    break;
                case 3://用户已存在，不能注册
                    showToast("用户已存在不能注册");
                    break;
                case 4://用户不存在，不能登录
                    showToast("用户不存不能登录");
                    break;
                case 5:
                    showToast("注册失败");
                    break;
                default:
                    showToast(loginBean.getMsg());
                    break;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
