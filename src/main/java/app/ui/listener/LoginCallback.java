/*
 * Handles the login reply. On code 200 it replaces the bean's password with a hex digest of the
 * password read from the login activity, then hands the bean to dispatchLogin. Any other code
 * shows the server message as a toast.
 */
package app.ui.listener;

import android.app.Activity;

import com.landeria.ccs.data.model.LoginBean;
import com.landeria.ccs.ui.other.LoginActivity;

import d.app.core.request.callback.LoadingCallback;
import app.ui2.HashUtils;

public class LoginCallback extends LoadingCallback<LoginBean> {
    private final LoginActivity activity;

    public LoginCallback(LoginActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginBean loginBean) {
        if (loginBean.getCode() == 200) {
            // The password is read from the activity when the reply arrives, not when the request
            // was sent, so edits made in between change what is stored.
            loginBean.setUser_password(HashUtils.digestToHex(LoginActivity.getPassword(activity)));
            LoginActivity.dispatchLogin(activity, loginBean);
        } else {
            activity.showToast(loginBean.getMsg());
        }
    }
}
