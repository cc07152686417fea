/*
 * Handles the server reply to a user-name change. A reply code of 200 passes the bean to
 * ChangeUserNameActivity.onUpdateMsgResult; any other code shows the reply's own message as a
 * toast on the held activity.
 */
package app.personalcenter.listeners;

import android.app.Activity;

import com.landeria.ccs.data.model.UpdateMsgBean;
import com.landeria.ccs.ui.personalcenter.ChangeUserNameActivity;

import d.app.core.request.callback.LoadingCallback;

public class ChangeUserNameUpdateCallback extends LoadingCallback<UpdateMsgBean> {
    public final ChangeUserNameActivity activity;

    /**
     * The second activity goes to LoadingCallback; the first receives the reply handling.
     */
    public ChangeUserNameUpdateCallback(ChangeUserNameActivity activity, Activity ctx) {
        super(ctx);
        this.activity = activity;
    }

    @Override
    public void onSuccess(UpdateMsgBean bean) {
        if (bean.getCode() == 200) {
            ChangeUserNameActivity.onUpdateMsgResult(activity, bean);
        } else {
            activity.showToast(bean.getMsg());
        }
    }
}
