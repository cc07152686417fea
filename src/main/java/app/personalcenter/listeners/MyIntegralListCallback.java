/*
 * Finishes a points-list request. Both the refresh and load-more animations are stopped first,
 * whichever gesture started the request. Then a status string equal to "200" passes the bean to
 * MyIntegralActivity.showData, and any other status shows the reply's message.
 */
package app.personalcenter.listeners;

import android.text.TextUtils;

import com.landeria.ccs.data.model.IntegralRecordBean;
import com.landeria.ccs.ui.personalcenter.MyIntegralActivity;

import d.app.core.request.callback.SuccessCallback;

public class MyIntegralListCallback extends SuccessCallback<IntegralRecordBean> {
    public final MyIntegralActivity activity;

    public MyIntegralListCallback(MyIntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(IntegralRecordBean bean) {
        // The layout field may be null, so the animations are only stopped when it is set.
        if (activity.srlMyIntegralList != null) {
            activity.srlMyIntegralList.finishRefresh();
            activity.srlMyIntegralList.finishLoadMore();
        }
        if (TextUtils.equals(bean.getStatus(), "200")) {
            MyIntegralActivity.showData(activity, bean);
        } else {
            activity.showToast(bean.getMsg());
        }
    }
}
