/*
 * Handles the server reply to a password change. A reply code of 200 passes the bean to
 * ChangePassWordActivity.notifyUpdateResult; any other code shows the reply's own message as a
 * toast on the held activity.
 */
package app.personalcenter.listeners;

import android.app.Activity;

import com.landeria.ccs.data.model.UpdateMsgBean;
import com.landeria.ccs.ui.personalcenter.ChangePassWordActivity;

import d.app.core.request.callback.LoadingCallback;

public class ChangePassWordUpdateCallback extends LoadingCallback<UpdateMsgBean> {
    public final ChangePassWordActivity activity;

    /**
     * The second activity goes to LoadingCallback; the first receives the reply handling.
     */
    public ChangePassWordUpdateCallback(ChangePassWordActivity activity, Activity ctx) {
        super(ctx);
        this.activity = activity;
    }

    @Override
    public void onSuccess(UpdateMsgBean bean) {
        if (bean.getCode() == 200) {
            ChangePassWordActivity.notifyUpdateResult(activity, bean);
        } else {
            activity.showToast(bean.getMsg());
        }
    }
}
