/*
 * Links a phone number and password to a WeChat user, reusing the registration layout. launch
 * stores a WxUserBean as a Serializable extra, and handleExtras reads it back and closes the
 * screen if it is missing. initTitleBar relabels the form and hides the verification-code row, and
 * initListeners attaches the input watchers, clear buttons, agreement toggle and submit listener,
 * each given this activity. The static bindPhone checks the form in order and then posts the
 * WeChat profile, phone, hashed password and invite code to the binding endpoint. The listener
 * objects can reach the public fields phone, isAgreement and wxUser.
 */
package com.landeria.ccs.ui.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.LoginBean;
import com.landeria.ccs.data.model.WxUserBean;

import app.base.ui.BaseTitleActivity;
import app.ui.listener.BindPhoneAgreementClickListener;
import app.ui.listener.AgreementToggleListener;
import app.ui.listener.BindPhoneCallback;
import app.ui.listener.ClearInviteCodeListener;
import app.ui.listener.ClearRegisterPasswordConfirmListener;
import app.ui.listener.ClearRegisterPasswordListener;
import app.ui.listener.ClearRegisterPhoneListener;
import app.ui.listener.BindPhoneNumberWatcher;
import app.ui.listener.BindPhoneSubmitListener;
import app.ui.listener.BindPhoneInputWatcher;
import app.ui2.HashUtils;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseTitleActivity {

    public TextView tvRegisterTitle;
    public EditText etRegisterPhone;
    public ImageView ivRegisterPhoneClose;
    public EditText etRegisterPassword;
    public ImageView ivRegisterPasswordClose;
    public EditText etRegisterPasswordConfirm;
    public ImageView ivRegisterPasswordConfirmClose;
    public EditText etRegisterInviteCode;
    public ImageView ivRegisterInviteCodeClose;
    public ImageView ivRegisterAgreement;
    public TextView tvToRegister;
    public TextView tvRegisterAgreement;
    public LinearLayout linRegisterVerification;
    public View viewRegisterVerificationLine;

    /**
     * One instance watches the password, confirm-password and invite-code fields.
     */
    public TextWatcher passwordWatcher;  //密码监听
    public TextWatcher phoneWatcher;  //手机号监听
    /**
     * Read from the extras in handleExtras; bindPhone reads its unionid, openid and profile
     * fields.
     */
    public WxUserBean wxUser;  //微信用户信息


    /**
     * bindPhone overwrites it from the phone field before any check runs, so it holds the last
     * text entered even when a later check fails.
     */
    public String phone = "";  //手机号
    /**
     * Starts false, and bindPhone refuses to submit until it is true.
     */
    public boolean isAgreement = false;  //协议状态


    @Override
    public int getLayoutId() {
        // Uses the registration layout; initTitleBar changes its texts and hides parts of it for
        // binding.
        return R.layout.activity_register;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        setTitle("绑定手机号");
        tvRegisterTitle.setText("绑定手机号");
        tvToRegister.setText("绑定");
        // setFlags replaces every paint flag, which drops anti-aliasing, so the next line turns it
        // back on.
        tvRegisterAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvRegisterAgreement.getPaint().setAntiAlias(true);     //抗锯齿
        // 隐藏验证码输入
        linRegisterVerification.setVisibility(View.GONE);
        // The divider under the verification row is hidden too, so no gap is left; this form sends
        // no SMS code.
        viewRegisterVerificationLine.setVisibility(View.GONE);
    }

    @Override
    public void initListeners() {
        // The watchers are kept in fields so onDestroy can remove the same instances.
        passwordWatcher = new BindPhoneInputWatcher(this);
        phoneWatcher = new BindPhoneNumberWatcher(this);
        etRegisterPhone.addTextChangedListener(phoneWatcher);
        etRegisterPassword.addTextChangedListener(passwordWatcher);
        etRegisterPasswordConfirm.addTextChangedListener(passwordWatcher);
        etRegisterInviteCode.addTextChangedListener(passwordWatcher);
        ivRegisterPasswordClose.setOnClickListener(new ClearRegisterPasswordListener(this));
        ivRegisterPasswordConfirmClose.setOnClickListener(new ClearRegisterPasswordConfirmListener(this));
        ivRegisterPhoneClose.setOnClickListener(new ClearRegisterPhoneListener(this));
        ivRegisterInviteCodeClose.setOnClickListener(new ClearInviteCodeListener(this));
        tvToRegister.setOnClickListener(new BindPhoneSubmitListener(this));
        tvRegisterAgreement.setOnClickListener(new BindPhoneAgreementClickListener(this));
        ivRegisterAgreement.setOnClickListener(new AgreementToggleListener(this));
    }

    @Override
    public void handleExtras(Bundle bundle) {
        wxUser = (WxUserBean) bundle.getSerializable("bind_phone_wx_user");
        // Without the WeChat user the request cannot be built, so the screen shows a network-error
        // toast and closes.
        if (wxUser == null) {
            showToast("网络错误");
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each removal checks for null because the views may already have been cleared by unbind
        // and the watchers may never have been created.
        if (etRegisterPassword != null && passwordWatcher != null)
            etRegisterPassword.removeTextChangedListener(passwordWatcher);
        if (etRegisterPasswordConfirm != null && passwordWatcher != null)
            etRegisterPasswordConfirm.removeTextChangedListener(passwordWatcher);
        if (etRegisterPhone != null && phoneWatcher != null)
            etRegisterPhone.removeTextChangedListener(phoneWatcher);
    }

    /**
     * The bean goes in as a Serializable under the same key that handleExtras reads.
     */
    public static void launch(Context context, WxUserBean bean) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bind_phone_wx_user", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * 绑定手机号
     */
    public static void bindPhone(BindPhoneActivity activity) {
        // Checks run in this order, and the first failure shows a toast and returns. For example,
        // a phone entered with password "abc" and confirm "abd" gets past the empty checks and
        // stops at "密码不一致". The invite code is not checked and may be empty.
        String password = activity.etRegisterPassword.getText().toString();
        String password_confirm = activity.etRegisterPasswordConfirm.getText().toString();
        String invite_code = activity.etRegisterInviteCode.getText().toString();
        // The phone is stored on the activity rather than in a local, so it stays available after
        // this method returns.
        activity.phone = activity.etRegisterPhone.getText().toString();
        if (TextUtils.isEmpty(activity.phone)) {
            activity.showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            activity.showToast("密码不能为空");
            return;
        }
        // Strings must match exactly, so an empty confirm field with a non-empty password fails
        // here.
        if (!TextUtils.equals(password, password_confirm)) {
            activity.showToast("密码不一致");
            return;
        }
        // The agreement check comes last, so form errors are reported before the agreement prompt.
        if (!activity.isAgreement) {
            activity.showToast("请同意用户协议和法律协议");
            return;
        }

        // Only the HashUtils.digestToHex value of the password is sent, with onlogin fixed at 1.
        // BindPhoneCallback still receives the plain password as its third argument.
        activity.getHelper().<LoginBean>postRequest("/inter/Login/binDing")
                .params("unionid", activity.wxUser.getUnionid())
                .params("user_img", activity.wxUser.getHeadimgurl())
                .params("user_sex", activity.wxUser.getSex())
                .params("user_name", activity.wxUser.getNickname())
                .params("app_openid", activity.wxUser.getOpenid())
                .params("user_tel", activity.phone)
                .params("user_pwd", HashUtils.digestToHex(password))
                .params("onlogin", 1)
                .params("invits", invite_code)
                .execute(new BindPhoneCallback(activity, activity, password));
    }
}
