/*
 * Receives the coach list reply behind a loading dialog and either hands it to the activity for
 * display or shows the server's message.
 */
package app.personalcenter.listeners;

import android.app.Activity;
import android.text.TextUtils;

import com.landeria.ccs.data.model.ListCoachBean;
import com.landeria.ccs.ui.personalcenter.ListCoachActivity;

import d.app.core.request.callback.LoadingCallback;

public class ListCoachCallback extends LoadingCallback<ListCoachBean> {
    public final ListCoachActivity activity;


    public ListCoachCallback(ListCoachActivity activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListCoachBean listCoachBean) {
        // Success here means status equals the string "200", not a numeric code as in the other
        // callbacks; TextUtils.equals treats a null status as a mismatch.
        if (TextUtils.equals(listCoachBean.getStatus(), "200")) {
            ListCoachActivity.showCoaches(activity, listCoachBean);
        } else {
            activity.showToast(listCoachBean.getMsg());
        }
    }
}
