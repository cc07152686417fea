/*
 * Reacts to a verification-code request on the forgot-password screen by choosing a toast from the
 * reply's code and flag. Only code 200 with flag 1 starts the activity's countdown. In that case,
 * when the reply carries data, it also saves that data on the activity as the expected code for
 * the later check.
 */
package app.personalcenter.listeners;

import android.text.TextUtils;

import com.landeria.ccs.data.model.VerificationCodeBean;
import com.landeria.ccs.ui.personalcenter.ForgetPasswordActivity;

import d.app.core.request.callback.SuccessCallback;
import app.ui2.Logger;

public class ForgetPasswordCodeCallback extends SuccessCallback<VerificationCodeBean> {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordCodeCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(VerificationCodeBean verificationCodeBean) {
        try {
            if (verificationCodeBean.getCode() == 200) {
                // Flags 2, 3 and 4, and any unknown flag, show a toast only, so the countdown does
                // not start and no expected code is saved.
                switch (verificationCodeBean.getFlag()) {
                    case 1: {
                        activity.showToast("");
                        ForgetPasswordActivity.startCountdown(activity);
                        // Null or empty data is skipped, so any expected code saved earlier is
                        // kept rather than cleared.
                        if (!TextUtils.isEmpty(verificationCodeBean.getData())) {
                            ForgetPasswordActivity.setExpectedCode(activity, verificationCodeBean.getData());
                        }
                        break;
                    }
                    case 2: {
                        activity.showToast("");
                        break;
                    }
                    case 3: {
                        activity.showToast("\u624b\u673a\u53f7\u5df2\u5b58\u5728");
                        break;
                    }
                    case 4: {
                        activity.showToast("\u624b\u673a\u53f7\u4e0d\u5b58\u5728");
                        break;
                    }
                    default:{
                        activity.showToast("");
                    }
                }
            } else {
                activity.showToast("");
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
