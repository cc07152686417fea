/*
 * Handles the server reply to an agent application behind a loading dialog: it shows the reply's
 * message on the activity and closes the activity when the reply code is 200.
 */
package app.personalcenter.listeners;

import android.app.Activity;

import com.landeria.ccs.data.model.ApplyForAgentBean;
import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

import d.app.core.request.callback.LoadingCallback;
import app.ui2.Logger;

public class ApplyForAgentCallback extends LoadingCallback<ApplyForAgentBean> {
    public final ApplyForAgentActivity activity;

    public ApplyForAgentCallback(ApplyForAgentActivity activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApplyForAgentBean applyForAgentBean) {
        try {
            activity.showToast(applyForAgentBean.getMsg());
            // Only code 200 finishes the activity; any other code leaves the form open after the
            // message is shown.
            if (applyForAgentBean.getCode() == 200) {
                activity.finish();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
