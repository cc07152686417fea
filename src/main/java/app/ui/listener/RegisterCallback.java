/*
 * Handles the register response. On code 200 it stores a hex digest of the entered password on the
 * returned bean and passes the bean to the activity's handleLogin. Any other code shows the
 * server's message.
 */
package app.ui.listener;

import android.app.Activity;

import com.landeria.ccs.data.model.LoginBean;
import com.landeria.ccs.ui.other.RegisterActivity;

import d.app.core.request.callback.LoadingCallback;
import app.ui2.HashUtils;

public class RegisterCallback extends LoadingCallback<LoginBean> {

    public final RegisterActivity activity;
    public final String password;

    public RegisterCallback(RegisterActivity activity, Activity loader, String password) {
        super(loader);
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onSuccess(LoginBean loginBean) {
        if (loginBean.getCode() == 200) {
            // Only the digest is placed on the bean; the plain password stays in this callback's
            // field.
            loginBean.setUser_password(HashUtils.digestToHex(password));
            activity.handleLogin(loginBean);
        } else {
            activity.showToast(loginBean.getMsg());
        }
    }
}
