/*
 * Request callback for the course list. On code 200 it stores the bean on the fragment and posts
 * it as an event with code 13, so subscribers receive the list. Any other code does nothing.
 */
package course.ui.handlers;

import android.app.Activity;

import com.landeria.ccs.data.model.CourseListBean;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.ui.course.CourseFragment;

import app.util.AppUtils;
import d.app.core.request.callback.LoadingCallback;

public class CourseListCallback extends LoadingCallback<CourseListBean> {

    private final CourseFragment fragment;

    public CourseListCallback(CourseFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CourseListBean bean) {

        if (bean.getCode() == 200) {
            fragment.courseList = bean;
            // 发布消息
            AppUtils.postEvent(new EventMessage.Builder().setCode(13).setData(fragment.courseList).create());
        }
    }
}
