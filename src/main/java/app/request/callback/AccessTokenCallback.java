package app.request.callback;

import android.app.ProgressDialog;
import android.text.TextUtils;

import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.WxAccessTokenBean;
import com.landeria.ccs.wxapi.WXEntryActivity;

import app.util.AppUtils;
import d.app.core.request.callback.SuccessCallback;
import com.lzy.okgo.model.Response;

/**
 * 用授权 code 换取 access_token 的回调：拿到 token 后接着请求用户信息
 */
public class AccessTokenCallback extends SuccessCallback<WxAccessTokenBean> {

    public final WXEntryActivity activity;

    public AccessTokenCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    /**
     * A reply without access_token (WeChat refused the code) ends the login like a failed call.
     */
    @Override
    public void onSuccess(WxAccessTokenBean result) {
        if (TextUtils.isEmpty(result.getAccess_token())) {
            loginFailed();
            return;
        }
        WXEntryActivity.requestUserInfo(activity, result.getAccess_token(), result.getOpenid());
    }

    @Override
    public void onError(Response<WxAccessTokenBean> response) {
        loginFailed();
    }

    /**
     * Closes the progress dialog, tells the login screen (event code 0, flag "other") and closes.
     */
    public final void loginFailed() {
        ProgressDialog dialog = WXEntryActivity.getProgressDialog(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        AppUtils.postEvent(new EventMessage.Builder().setCode(0).setFlag("other").create());
        activity.finish();
    }
}
