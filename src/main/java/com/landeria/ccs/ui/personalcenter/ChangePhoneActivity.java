/*
 * Lets a logged-in user replace their phone number after confirming a verification code.
 * requestVerificationCode stores the trimmed number in phone and posts it with type 3. submitPhone
 * then posts that stored number with the typed code and update type 2, but only when the typed
 * code equals verificationCode. A type 1 result saves the number, posts an event with code 2 and
 * closes the screen. Countdown state and mHandler follow the same pattern as the agent application
 * screen, through static helpers and a background task.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.UpdateMsgBean;
import com.landeria.ccs.data.model.VerificationCodeBean;
import com.landeria.ccs.ui.other.LoginActivity;

import app.util.AppUtils;
import app.base.ui.BaseTitleActivity;
import app.ui.DataManager;
import app.personalcenter.listeners.ChangePhoneCountdownHandler;
import app.personalcenter.listeners.ChangePhoneClearClickListener;
import app.personalcenter.listeners.ChangePhoneGetCodeClickListener;
import app.personalcenter.listeners.ChangePhoneSubmitClickListener;
import app.personalcenter.listeners.ChangePhoneVerificationCallback;
import app.personalcenter.listeners.ChangePhoneUpdateCallback;
import app.personalcenter.listeners.ChangePhoneCountdownTask;
import app.personalcenter.listeners.ChangePhoneTextWatcher;
import app.ui2.Logger;

import java.util.concurrent.Executors;

public class ChangePhoneActivity extends BaseTitleActivity {

    public static void start(Context context) {
        // Tourists are redirected to LoginActivity instead.
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) LoginActivity.start(context);
        else context.startActivity(new Intent(context, ChangePhoneActivity.class));
    }

    public EditText etChangePhone;
    public ImageView ivChangePhoneClose;
    public EditText etChangePhoneVerificationCode;
    public TextView tvChangePhoneVerificationCodeGet;
    public TextView tvToSave;

    public TextWatcher phoneWatcher;
    /**
     * Empty until set through setVerificationCode; submitPhone refuses while it is empty.
     */
    public String verificationCode = "";
    /**
     * In this class it is set only by requestVerificationCode and is not re-read on submit, so the
     * submitted number is the one the code was requested for, even if the field was edited since.
     */
    public String phone = "";
    /**
     * Starts at 60; see the static countdown helpers.
     */
    public int countdown = 60;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle("修改手机号");
        showBackButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initListeners() {
        // Kept in a field so onDestroy can remove the same instance.
        phoneWatcher = new ChangePhoneTextWatcher(this);
        etChangePhone.addTextChangedListener(phoneWatcher);
        ivChangePhoneClose.setOnClickListener(new ChangePhoneClearClickListener(this));
        tvChangePhoneVerificationCodeGet.setOnClickListener(new ChangePhoneGetCodeClickListener(this));
        tvToSave.setOnClickListener(new ChangePhoneSubmitClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The checks skip removal when the binding has already cleared the field or initListeners
        // never ran.
        if (etChangePhone != null && phoneWatcher != null) etChangePhone.removeTextChangedListener(phoneWatcher);
    }

    /**
     * Both context getters return the inherited mContext.
     */
    public static Context getHostContext(ChangePhoneActivity activity) {
        return activity.mContext;
    }

    public static Context getCurrentContext(ChangePhoneActivity activity) {
        return activity.mContext;
    }

    public static void setVerificationCode(ChangePhoneActivity activity, String verificationCode) {
        activity.verificationCode = verificationCode;
    }

    public static void setCountdown(ChangePhoneActivity activity, int countdown) {
        activity.countdown = countdown;
    }

    public static int getCountdown(ChangePhoneActivity activity) {
        return activity.countdown;
    }

    /**
     * Post-decrement: from 60 it returns 60 and leaves 59.
     */
    public static int decrementCountdown(ChangePhoneActivity activity) {
        return activity.countdown--;
    }

    public static void notifyUpdateResult(ChangePhoneActivity activity, UpdateMsgBean user) {
        activity.onUpdateResult(user);
    }

    /**
     * 请求验证码
     *
     * @param activity context
     */
    public static void requestVerificationCode(ChangePhoneActivity activity) {
        // Empty input shows a toast and sends nothing; type 3 differs from the type 4 used by
        // ApplyForAgentActivity.
        activity.phone = activity.etChangePhone.getText().toString().trim();
        if (TextUtils.isEmpty(activity.phone)) {
            activity.showToast("手机号不能为空");
        } else {
            activity.getHelper()
                    .<VerificationCodeBean>postRequest("/inter/login/verification")
                    .params("type", 3)
                    .params("user_tel", activity.phone)
                    .execute(new ChangePhoneVerificationCallback(activity));
        }
    }

    /**
     * 提交手机号
     *
     * @param activity 上下文
     */
    public static void submitPhone(ChangePhoneActivity activity) {
        // Without a prior code request phone is still empty, so this toast appears even when the
        // field holds a number.
        if (TextUtils.isEmpty(activity.phone)) {
            activity.showToast("手机号不能为空");
        } else {
            // The typed code is trimmed; for example, a stored 5678 and typed "5678 " match.
            String code = activity.etChangePhoneVerificationCode.getText().toString().trim();
            if (TextUtils.isEmpty(activity.verificationCode) || !TextUtils.equals(activity.verificationCode, code)) {
                activity.showToast("验证码错误");
            } else {
                activity.getHelper()
                        .<UpdateMsgBean>postRequest("/inter/home/updateMsg")
                        .params("data", activity.phone)
                        .params("code", code)
                        // 修改类型 2手机号码 3密码
                        .params("type", 2)
                        .execute(new ChangePhoneUpdateCallback(activity, activity));
            }
        }
    }

    /**
     * 数据修改回调
     *
     * @param user 消息bean
     */
    public final void onUpdateResult(UpdateMsgBean user) {
        try {
            // The number is saved before the event is posted and the activity finishes; a null
            // result throws here, and the catch logs it.
            if (user.getType() == 1) {
                showToast("成功");
                DataManager.Holder.INSTANCE.userDataBase.setUserTel(phone);
                AppUtils.postEvent(new EventMessage.Builder().setCode(2).create());
                finish();
            } else {
                showToast("失败");
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 开始倒计时
     *
     * @param activity 上下文
     */
    public static void runCountdown(ChangePhoneActivity activity) {
        activity.startCountdown();
    }

    /**
     * Built during construction with this activity.
     */
    public Handler mHandler = new ChangePhoneCountdownHandler(this);

    public final void startCountdown() {
        // Each call starts a new task on a newly created cached thread pool; a failure to start is
        // logged, not rethrown.
        try {
            new ChangePhoneCountdownTask(this)
                    .executeOnExecutor(Executors.newCachedThreadPool());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

}
