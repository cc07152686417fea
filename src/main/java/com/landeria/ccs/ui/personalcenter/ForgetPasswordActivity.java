/*
 * Resets a password through phone verification. requestVerificationCode posts the phone number and
 * hands the reply to ForgetPasswordCodeCallback. resetPassword then compares the typed code with
 * expectedCode on the device before posting the phone, the converted password and the code. A
 * counter in num, starting at 60, sits beside startCountdown, which launches
 * ForgetPasswordCountdownTask; static helpers read, set and decrement that state for code holding
 * only the activity. Text watchers on the phone and password fields are added in initListeners and
 * removed in onDestroy.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landeria.ccs.R;

import app.base.ui.BaseTitleActivity;
import app.personalcenter.listeners.ForgetPasswordClearPasswordClickListener;
import app.personalcenter.listeners.ForgetPasswordClearPhoneClickListener;
import app.personalcenter.listeners.ForgetPasswordCodeCallback;
import app.personalcenter.listeners.ForgetPasswordCountdownHandler;
import app.personalcenter.listeners.ForgetPasswordCountdownTask;
import app.personalcenter.listeners.ForgetPasswordGetCodeClickListener;
import app.personalcenter.listeners.ForgetPasswordPasswordWatcher;
import app.personalcenter.listeners.ForgetPasswordPhoneWatcher;
import app.personalcenter.listeners.ForgetPasswordSubmitCallback;
import app.personalcenter.listeners.ForgetPasswordSubmitClickListener;
import app.ui2.HashUtils;
import app.ui2.Logger;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.Executors;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseTitleActivity {

    public EditText etForgetPasswordPhone;
    public ImageView ivForgetPasswordPhoneClose;
    public EditText etForgetPasswordVerificationCode;
    public TextView tvForgetPasswordVerificationCodeGet;
    public EditText etForgetPasswordPassword;
    public ImageView ivForgetPasswordPasswordClose;
    public TextView tvToLogin;

    public TextWatcher passwordWatcher;
    public TextWatcher phoneWatcher;
    /**
     * Empty until a code is stored through setExpectedCode; while it is empty, resetPassword
     * rejects every attempt.
     */
    public String expectedCode = "";
    /**
     * Number used for the last code request; resetPassword does not read it and takes the phone
     * from the field again instead.
     */
    public String phone = "";
    /**
     * Within this class, only setNum and decrementNum change this counter after its start value.
     */
    public int num = 60;
    /**
     * Created along with the activity, before any view is bound.
     */
    public Handler mHandler = new ForgetPasswordCountdownHandler(this);

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    public static Context getContext(ForgetPasswordActivity activity) {
        return activity.mContext;
    }

    public static Context contextOf(ForgetPasswordActivity activity) {
        return activity.mContext;
    }

    public static void startCountdown(ForgetPasswordActivity activity) {
        activity.startCountdown();
    }

    public static int getNum(ForgetPasswordActivity activity) {
        return activity.num;
    }

    // Returns the value before decrementing
    public static int decrementNum(ForgetPasswordActivity activity) {
        // With num at 60 the call returns 60 and leaves 59; at 0 it returns 0 and leaves -1.
        return activity.num--;
    }

    /**
     * Returns its argument, so a caller can assign the value and use it in one expression.
     */
    public static String setExpectedCode(ForgetPasswordActivity activity, String expectedCode) {
        activity.expectedCode = expectedCode;
        return expectedCode;
    }

    public static int setNum(ForgetPasswordActivity activity, int num) {
        activity.num = num;
        return num;
    }

    @Override
    public void initListeners() {
        // Watchers are kept in fields so onDestroy can remove the same instances.
        passwordWatcher = new ForgetPasswordPasswordWatcher(this);
        phoneWatcher = new ForgetPasswordPhoneWatcher(this);
        etForgetPasswordPassword.addTextChangedListener(passwordWatcher);
        etForgetPasswordPhone.addTextChangedListener(phoneWatcher);
        ivForgetPasswordPasswordClose.setOnClickListener(new ForgetPasswordClearPasswordClickListener(this));
        ivForgetPasswordPhoneClose.setOnClickListener(new ForgetPasswordClearPhoneClickListener(this));
        tvForgetPasswordVerificationCodeGet.setOnClickListener(new ForgetPasswordGetCodeClickListener(this));
        tvToLogin.setOnClickListener(new ForgetPasswordSubmitClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (etForgetPasswordPhone != null && phoneWatcher != null) {
            etForgetPasswordPhone.removeTextChangedListener(phoneWatcher);
        }
        if (etForgetPasswordPassword != null && passwordWatcher != null) {
            etForgetPasswordPassword.removeTextChangedListener(passwordWatcher);
        }
    }

    @Override
    public void initTitleBar() {
        // Adds only the back button; unlike the other screens here, it sets no title.
        super.initTitleBar();
        showBackButton();
    }

    public static void requestVerificationCode(ForgetPasswordActivity activity) {
        // The phone is saved on the activity before validation, so even an empty value replaces
        // the previous one.
        activity.phone = activity.etForgetPasswordPhone.getText().toString();
        if (TextUtils.isEmpty(activity.phone)) {
            activity.showToast("手机号不能为空");
            return;
        }
        PostRequest request = activity.getHelper().postRequest("/inter/login/verification").params("type", 2);
        request.params("user_tel", activity.phone);
        request.execute(new ForgetPasswordCodeCallback(activity));
    }

    public static void resetPassword(ForgetPasswordActivity activity) {
        String phone = activity.etForgetPasswordPhone.getText().toString();
        String password = activity.etForgetPasswordPassword.getText().toString();
        String code = activity.etForgetPasswordVerificationCode.getText().toString();
        // Fails when no code has been stored yet or when the typed code differs. For example, an
        // expectedCode of "" rejects any input, and "1234" accepts only exactly "1234".
        if (TextUtils.isEmpty(activity.expectedCode) || !TextUtils.equals(activity.expectedCode, code)) {
            activity.showToast("验证码错误");
            return;
        }
        PostRequest request = activity.getHelper().postRequest("/inter/login/upPwd").params("user_tel", phone);
        // The password is sent as the HashUtils.digestToHex result, not as the typed text.
        request.params("user_pwd", HashUtils.digestToHex(password));
        request.params("code", code);
        request.execute(new ForgetPasswordSubmitCallback(activity, activity));
    }

    public final void startCountdown() {
        try {
            AsyncTask<String, Integer, String> timeTask = new ForgetPasswordCountdownTask(this);
            // From Honeycomb on, plain execute runs tasks one at a time on a shared serial
            // executor, so this countdown gets a fresh cached pool and does not wait behind other
            // AsyncTasks; each call creates a new pool.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                timeTask.executeOnExecutor(Executors.newCachedThreadPool());
            } else {
                timeTask.execute();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
