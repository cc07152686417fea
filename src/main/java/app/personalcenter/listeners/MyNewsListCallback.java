/*
 * Finishes a message-list request. Both the refresh and load-more animations are stopped first,
 * whichever gesture started the request. Then a numeric code of 200 passes the bean to
 * MyNewsActivity.showData, and any other code shows the reply's message.
 */
package app.personalcenter.listeners;

import com.landeria.ccs.data.model.MyNewsBean;
import com.landeria.ccs.ui.personalcenter.MyNewsActivity;

import d.app.core.request.callback.SuccessCallback;

public class MyNewsListCallback extends SuccessCallback<MyNewsBean> {
    public final MyNewsActivity activity;

    public MyNewsListCallback(MyNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MyNewsBean bean) {
        if (activity.srlTemplateSimpleList != null) {
            activity.srlTemplateSimpleList.finishRefresh();
            activity.srlTemplateSimpleList.finishLoadMore();
        }
        if (bean.getCode() == 200) {
            MyNewsActivity.showData(activity, bean);
        } else {
            activity.showToast(bean.getMsg());
        }
    }
}
