/*
 * Handles the reply to a WeChat login. On code 200 the result depends on the returned phone
 * number: an empty one opens the bind-phone screen with the WeChat user captured at construction,
 * and a present one hands the bean to dispatchLogin. Any other code shows the server message as a
 * toast.
 */
package app.ui.listener;

import android.app.Activity;
import android.text.TextUtils;

import com.landeria.ccs.data.model.LoginBean;
import com.landeria.ccs.data.model.WxUserBean;
import com.landeria.ccs.ui.other.BindPhoneActivity;
import com.landeria.ccs.ui.other.LoginActivity;

import d.app.core.request.callback.LoadingCallback;

public class WxLoginCallback extends LoadingCallback<LoginBean> {
    private final LoginActivity activity;
    private final WxUserBean wxUser;

    public WxLoginCallback(LoginActivity activity, Activity context, WxUserBean wxUser) {
        super(context);
        this.activity = activity;
        this.wxUser = wxUser;
    }

    @Override
    public void onSuccess(LoginBean loginBean) {
        if (loginBean.getCode() == 200) {
            // TextUtils.isEmpty treats both null and "" as no phone, so either one sends the user
            // to binding instead of logging in.
            if (TextUtils.isEmpty(loginBean.getUser_tel())) {
                BindPhoneActivity.launch(LoginActivity.getActivityContext(activity), wxUser);
            } else {
                LoginActivity.dispatchLogin(activity, loginBean);
            }
        } else {
            activity.showToast(loginBean.getMsg());
        }
    }
}
