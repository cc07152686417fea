/*
 * Finishes one request for a page of message records. It stops the refresh and load-more
 * indicators and passes a reply with code 200 to the activity for display.
 */
package app.personalcenter.listeners;

import com.landeria.ccs.data.model.ListMessageRecordBean;
import com.landeria.ccs.ui.personalcenter.ListMessageRecordActivity;

import d.app.core.request.callback.SuccessCallback;

public class ListMessageRecordCallback extends SuccessCallback<ListMessageRecordBean> {
    public final ListMessageRecordActivity activity;

    public ListMessageRecordCallback(ListMessageRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListMessageRecordBean listMessageRecordBean) {
        // Both indicators stop whatever the result, so a failed page never leaves a spinner
        // running; a null layout field skips this step.
        if (activity.srlTemplateSimpleList != null) {
            activity.srlTemplateSimpleList.finishRefresh();
            activity.srlTemplateSimpleList.finishLoadMore();
        }
        // Any other code is dropped without a toast, unlike the course list callback.
        if (listMessageRecordBean.getCode() == 200) {
            ListMessageRecordActivity.showMessages(activity, listMessageRecordBean);
        }
    }
}
