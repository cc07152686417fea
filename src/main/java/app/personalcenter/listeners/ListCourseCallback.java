/*
 * Finishes one request for a page of courses. It stops both the refresh and load-more indicators,
 * then either passes the reply to the activity for display or shows a toast with its message.
 */
package app.personalcenter.listeners;

import com.landeria.ccs.data.model.ListCourseBean;
import com.landeria.ccs.ui.personalcenter.ListCourseActivity;

import d.app.core.request.callback.SuccessCallback;

public class ListCourseCallback extends SuccessCallback<ListCourseBean> {
    public final ListCourseActivity activity;

    public ListCourseCallback(ListCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListCourseBean listCourseBean) {
        // Both indicators are stopped whatever the result, so neither keeps spinning after a
        // failed page; a null layout field skips this step.
        if (activity.srlTemplateSimpleList != null) {
            activity.srlTemplateSimpleList.finishRefresh();
            activity.srlTemplateSimpleList.finishLoadMore();
        }
        if (listCourseBean.getCode() == 200) {
            ListCourseActivity.showCourses(activity, listCourseBean);
        } else {
            activity.showToast(listCourseBean.getMsg());
        }
    }
}
