/*
 * Handles the reply to a phone-binding request. On code 200 it stores a hex digest of the entered
 * password on the returned login bean, posts the bean in an event with code 6 and closes the bind
 * activity. Any other code shows the server message as a toast.
 */
package app.ui.listener;

import android.app.Activity;

import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.LoginBean;
import com.landeria.ccs.ui.other.BindPhoneActivity;

import d.app.core.request.callback.LoadingCallback;
import app.ui2.HashUtils;
import app.ui2.Logger;
import app.util.AppUtils;

public class BindPhoneCallback extends LoadingCallback<LoginBean> {
    private final BindPhoneActivity activity;
    /**
     * Plain password captured when the callback is built; this class only passes it through
     * digestToHex.
     */
    private final String password;

    public BindPhoneCallback(BindPhoneActivity activity, Activity context, String password) {
        super(context);
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onSuccess(LoginBean loginBean) {
        try {
            if (loginBean.getCode() == 200) {
                loginBean.setUser_password(HashUtils.digestToHex(password));
                // The event is posted before finish, so the bean is sent out before this screen
                // closes.
                AppUtils.postEvent(new EventMessage.Builder().setCode(6).setData(loginBean).create());
                activity.finish();
            } else {
                activity.showToast(loginBean.getMsg());
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, including one from a null bean, so the
            // activity stays open and no toast appears.
            Logger.logException(e);
        }
    }
}
