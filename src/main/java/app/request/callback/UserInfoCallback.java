/*
 * Final step of the WeChat login. Every outcome, success or error, dismisses the progress dialog,
 * posts exactly one EventMessage with code 0 and finishes WXEntryActivity. The flag is "success"
 * with the user bean attached only when an openid is present, and "other" otherwise.
 */
package app.request.callback;

import android.app.ProgressDialog;
import android.text.TextUtils;

import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.WxUserBean;
import com.landeria.ccs.wxapi.WXEntryActivity;

import app.util.AppUtils;
import d.app.core.request.callback.SuccessCallback;
import com.lzy.okgo.model.Response;

/**
 * 获取微信用户信息的回调：把用户信息交给登录页（事件 code 0，flag "success"）
 */
public class UserInfoCallback extends SuccessCallback<WxUserBean> {

    public final WXEntryActivity activity;

    public UserInfoCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    /**
     * A reply without openid (WeChat refused the token) ends the login as failed (flag "other").
     */
    @Override
    public void onSuccess(WxUserBean result) {
        // Done first, so the dialog is closed before the screen is finished.
        dismissDialog();
        if (TextUtils.isEmpty(result.getOpenid())) {
            AppUtils.postEvent(new EventMessage.Builder().setCode(0).setFlag("other").create());
        } else {
            AppUtils.postEvent(new EventMessage.Builder().setCode(0).setFlag("success").setData(result).create());
        }
        // Finishing after the post means the event is sent before the screen closes.
        activity.finish();
    }

    @Override
    public void onError(Response<WxUserBean> response) {
        // An error follows the same path as a reply without openid.
        dismissDialog();
        AppUtils.postEvent(new EventMessage.Builder().setCode(0).setFlag("other").create());
        activity.finish();
    }

    /**
     * Safe to call when the dialog was never created or is already hidden.
     */
    public final void dismissDialog() {
        ProgressDialog dialog = WXEntryActivity.getProgressDialog(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
