/*
 * Drives an agent application form where the user enters a name, phone, verification code, years
 * of experience and area, and picks whether they meet the standard. requestVerificationCode posts
 * the trimmed phone to the verification endpoint. submitApplication checks every field, including
 * that the typed code equals the stored verificationCode, before it posts the form. initListeners
 * wires watchers and click listeners, each built with this activity, and onDestroy removes the
 * text watchers again. A countdown starting at 60 is kept in countdown, exposed through static
 * helpers, and run by startCountdown on a background task alongside mHandler.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.ApplyForAgentBean;
import com.landeria.ccs.data.model.VerificationCodeBean;

import app.base.ui.BaseTitleActivity;
import app.personalcenter.listeners.ApplyForAgentNotStandardListener;
import app.personalcenter.listeners.ApplyForAgentAgeLimitClickListener;
import app.personalcenter.listeners.ApplyForAgentSubmitListener;
import app.personalcenter.listeners.ApplyForAgentCallback;
import app.personalcenter.listeners.ApplyForAgentCodeCallback;
import app.personalcenter.listeners.VerificationCodeCountdownTask;
import app.personalcenter.listeners.CountdownHandler;
import app.personalcenter.listeners.ApplyForAgentTextWatcher;
import app.personalcenter.listeners.ApplyForAgentPhoneWatcher;
import app.personalcenter.listeners.ApplyForAgentClearAreaListener;
import app.personalcenter.listeners.ApplyForAgentClearNameListener;
import app.personalcenter.listeners.ApplyForAgentClearPhoneListener;
import app.personalcenter.listeners.ApplyForAgentGetCodeListener;
import app.personalcenter.listeners.ApplyForAgentStandardListener;
import app.ui2.Logger;

import java.util.concurrent.Executors;

public class ApplyForAgentActivity extends BaseTitleActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ApplyForAgentActivity.class));
    }

    /**
     * Filled by ApplyForAgentActivity_ViewBinding and set back to null by its unbind, so they are
     * valid only between the two.
     */
    public EditText etApplyForAgentName;
    public ImageView ivApplyForAgentNameClose;
    public EditText etApplyForAgentPhone;
    public ImageView ivApplyForAgentPhoneClose;
    public EditText etApplyForAgentVerificationCode;
    public TextView tvApplyForAgentVerificationCodeGet;
    public TextView tvApplyForAgentAgeLimit;
    public LinearLayout linApplyForAgentAgeLimit;
    public EditText etApplyForAgentArea;
    public ImageView ivApplyForAgentAreaClose;
    public ImageView ivApplyForAgentUpToStandard;
    public LinearLayout linApplyForAgentUpToStandard;
    public ImageView ivApplyForAgentNotUpToStandard;
    public LinearLayout linApplyForAgentNotUpToStandard;
    public TextView tvToApplyForSubmit;

    /**
     * Years-of-experience labels in ascending order, served by getAgeLimitOptions; submit sends
     * whatever text tvApplyForAgentAgeLimit shows as the years value.
     */
    public String[] ageLimitOptions = { "1年以下", "1-3年", "3-5年", "5年以上" };
    public TextWatcher inputWatcher;
    public TextWatcher phoneWatcher;
    /**
     * Stays empty until set through setVerificationCode; while it is empty, submitApplication
     * rejects every attempt with the code error.
     */
    public String verificationCode = "";
    public String phone = "";
    /**
     * Starts at 60 and is read and changed through the static countdown helpers below.
     */
    public int countdown = 60;
    /**
     * Defaults to true; submit sends it as 1 when true and 2 when false.
     */
    public boolean upToStandard = true;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_for_agent;
    }

    @Override
    public void initListeners() {
        // The same inputWatcher instance watches both the area and name fields, which is why
        // onDestroy removes it from each; the phone field has its own watcher.
        inputWatcher = new ApplyForAgentTextWatcher(this);
        phoneWatcher = new ApplyForAgentPhoneWatcher(this);
        etApplyForAgentPhone.addTextChangedListener(phoneWatcher);
        etApplyForAgentArea.addTextChangedListener(inputWatcher);
        etApplyForAgentName.addTextChangedListener(inputWatcher);
        ivApplyForAgentAreaClose.setOnClickListener(new ApplyForAgentClearAreaListener(this));
        ivApplyForAgentNameClose.setOnClickListener(new ApplyForAgentClearNameListener(this));
        ivApplyForAgentPhoneClose.setOnClickListener(new ApplyForAgentClearPhoneListener(this));
        tvApplyForAgentVerificationCodeGet.setOnClickListener(new ApplyForAgentGetCodeListener(this));
        linApplyForAgentUpToStandard.setOnClickListener(new ApplyForAgentStandardListener(this));
        linApplyForAgentNotUpToStandard.setOnClickListener(new ApplyForAgentNotStandardListener(this));
        linApplyForAgentAgeLimit.setOnClickListener(new ApplyForAgentAgeLimitClickListener(this));
        tvToApplyForSubmit.setOnClickListener(new ApplyForAgentSubmitListener(this));
    }

    /**
     * The three context getters are identical and all return the inherited mContext.
     */
    public static Context getMainContext(ApplyForAgentActivity activity) {
        return activity.mContext;
    }

    public static Context getHostContext(ApplyForAgentActivity activity) {
        return activity.mContext;
    }

    public static Context getBaseContextOf(ApplyForAgentActivity activity) {
        return activity.mContext;
    }

    public static String[] getAgeLimitOptions(ApplyForAgentActivity activity) {
        return activity.ageLimitOptions;
    }

    public static void setUpToStandard(ApplyForAgentActivity activity, boolean upToStandard) {
        activity.upToStandard = upToStandard;
    }

    public static void setVerificationCode(ApplyForAgentActivity activity, String verificationCode) {
        activity.verificationCode = verificationCode;
    }

    public static void setCountdown(ApplyForAgentActivity activity, int countdown) {
        activity.countdown = countdown;
    }

    public static int getCountdown(ApplyForAgentActivity activity) {
        return activity.countdown;
    }

    /**
     * Post-decrement: with countdown at 60 this returns 60 and leaves 59, so a caller testing the
     * result sees the value before the step.
     */
    public static int decrementCountdown(ApplyForAgentActivity activity) {
        return activity.countdown--;
    }

    /**
     * 请求验证码
     *
     * @param activity 上下文
     */
    public static void requestVerificationCode(ApplyForAgentActivity activity) {
        // The trimmed phone is stored on the activity; when it is empty only a toast is shown and
        // no request is made. The request uses type 4, while ChangePhoneActivity asks with type 3.
        activity.phone = activity.etApplyForAgentPhone.getText().toString().trim();
        if (TextUtils.isEmpty(activity.phone)) {
            activity.showToast("请输入手机号");
        } else {
            activity.getHelper()
                    .<VerificationCodeBean>postRequest("/inter/login/verification")
                    .params("type", 4)
                    .params("user_tel", activity.phone)
                    .execute(new ApplyForAgentCodeCallback(activity));
        }
    }

    /**
     * 申请提交
     *
     * @param activity 上下文
     */
    public static void submitApplication(ApplyForAgentActivity activity) {
        // Each field is trimmed, and the checks run in the order name, phone, code, years, area;
        // the first that fails shows its toast and nothing is sent. For example, a stored code of
        // 1234 and typed text " 1234 " passes after trimming, while any typed code fails if no
        // code has been stored yet.
        String name = activity.etApplyForAgentName.getText().toString().trim();
        // Phone is re-read here, so a number edited after the code was requested is the one
        // submitted.
        activity.phone = activity.etApplyForAgentPhone.getText().toString().trim();
        String code = activity.etApplyForAgentVerificationCode.getText().toString().trim();
        String ageLimit = activity.tvApplyForAgentAgeLimit.getText().toString().trim();
        String area = activity.etApplyForAgentArea.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            activity.showToast("请输入申请人");
        } else if (TextUtils.isEmpty(activity.phone)) {
            activity.showToast("请输入手机号");
        } else if (TextUtils.isEmpty(activity.verificationCode) || !TextUtils.equals(activity.verificationCode, code)) {
            activity.showToast("验证码错误");
        } else if (TextUtils.isEmpty(ageLimit)) {
            activity.showToast("请选择从业年限");
        } else if (TextUtils.isEmpty(area)) {
            activity.showToast("请输入所在区域");
        } else {
            activity.getHelper()
                    .<ApplyForAgentBean>postRequest("/agent/commentarea/commentreply")
                    .params("user_tel", activity.phone)
                    .params("code", code)
                    // 申请人
                    .params("applicant", name)
                    // 从业年限
                    .params("years", ageLimit)
                    // 是否达到标准 是：1，否：2
                    .params("is_haircut_friends", activity.upToStandard ? 1 : 2)
                    // 所在区域
                    .params("address", area)
                    .execute(new ApplyForAgentCallback(activity,
                            activity));
        }
    }

    /**
     * 开始倒计时
     *
     * @param activity 上下文
     */
    public static void runCountdown(ApplyForAgentActivity activity) {
        // Delegates to the instance method startCountdown.
        activity.startCountdown();
    }

    /**
     * Created during construction with this activity, before any lifecycle callback runs.
     */
    public Handler mHandler = new CountdownHandler(this);

    public final void startCountdown() {
        // Each call builds a new task and a new cached thread pool; any exception while starting
        // is logged and swallowed, so the caller gets no error.
        try {
            new VerificationCodeCountdownTask(this)
                    .executeOnExecutor(Executors.newCachedThreadPool());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover views already cleared by the binding's unbind and watchers never
        // created because initListeners did not run.
        if (etApplyForAgentPhone != null && phoneWatcher != null) etApplyForAgentPhone.removeTextChangedListener(phoneWatcher);
        if (etApplyForAgentName != null && inputWatcher != null) etApplyForAgentName.removeTextChangedListener(inputWatcher);
        if (etApplyForAgentArea != null && inputWatcher != null) etApplyForAgentArea.removeTextChangedListener(inputWatcher);
    }
}
