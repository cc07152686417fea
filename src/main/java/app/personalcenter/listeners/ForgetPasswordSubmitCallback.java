/*
 * Handles the password-reset reply behind a loading dialog. With code 200 the flag picks the
 * outcome; any other code shows the server's own message.
 */
package app.personalcenter.listeners;

import android.app.Activity;

import com.landeria.ccs.data.model.ForgetPasswordBean;
import com.landeria.ccs.ui.personalcenter.ForgetPasswordActivity;

import d.app.core.request.callback.LoadingCallback;

public class ForgetPasswordSubmitCallback extends LoadingCallback<ForgetPasswordBean> {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordSubmitCallback(ForgetPasswordActivity activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ForgetPasswordBean forgetPasswordBean) {
        if (forgetPasswordBean.getCode() == 200) {
            // Flag 1 alone shows a toast and finishes the activity. Flags 2 and 3 only show a
            // toast, and any other flag under code 200 shows nothing.
            if (forgetPasswordBean.getFlag() == 1) {
                activity.showToast("");
                activity.finish();
            } else if (forgetPasswordBean.getFlag() == 2) {
                activity.showToast("");
            } else if (forgetPasswordBean.getFlag() == 3) {
                activity.showToast("\u624b\u673a\u53f7\u4e0d\u5b58\u5728");
            }
        } else {
            activity.showToast(forgetPasswordBean.getMsg());
        }
    }
}
