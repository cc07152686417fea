/*
 * Request callback for course details. As soon as a response arrives, it shows the bottom bar and
 * the refresh layout. For code 200 it also stores the bean on the activity, then renders details,
 * the introduction and the pager in that order.
 */
package course.ui.handlers;

import android.app.Activity;
import android.view.View;

import com.landeria.ccs.data.model.CourseDetailsBean;
import com.landeria.ccs.ui.course.CourseDetailsActivity;

import d.app.core.request.callback.LoadingCallback;

public class CourseDetailsCallback extends LoadingCallback<CourseDetailsBean> {

    private final CourseDetailsActivity courseActivity;

    public CourseDetailsCallback(CourseDetailsActivity courseActivity, Activity activity) {
        super(activity);
        this.courseActivity = courseActivity;
    }

    @Override
    public void onSuccess(CourseDetailsBean bean) {
        // Each view is shown only if its field is set, so an unset view is skipped instead of
        // throwing.
        if (courseActivity.linCourseDetailsBottom != null) {
            courseActivity.linCourseDetailsBottom.setVisibility(View.VISIBLE);
        }
        if (courseActivity.srlCourseDetails != null) {
            courseActivity.srlCourseDetails.setVisibility(View.VISIBLE);
        }
        // bean is used without a null check; any code other than 200 leaves the views visible but
        // renders no new data.
        if (bean.getCode() == 200) {

            courseActivity.courseDetails = bean;
            courseActivity.renderDetails(bean.getData());
            courseActivity.renderIntroduce(bean.getData());
            courseActivity.initPager();
        }
    }
}
