package app.personalcenter.listeners;

import com.landeria.ccs.data.model.ListCourseBean;
import com.landeria.ccs.ui.personalcenter.ListCourseActivity;

import d.app.core.request.callback.SuccessCallback;

public class ListCourseCallback extends SuccessCallback {
    public final ListCourseActivity activity;

    public ListCourseCallback(ListCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        ListCourseBean listCourseBean = (ListCourseBean) t;
        if (activity.srlTemplateSimpleList != null) {
            activity.srlTemplateSimpleList.ue();
            activity.srlTemplateSimpleList.we();
        }
        if (listCourseBean.getCode() == 200) {
            ListCourseActivity.onCourseListResult(activity, listCourseBean);
        } else {
            activity.showToast(listCourseBean.getMsg());
        }
    }
}
