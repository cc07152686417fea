/*
 * Item click handler for the related course list that follows the adapter's type rule. Type 1
 * opens details with the live id, the live name and type 1. Any other type sends the group id, the
 * group name and type 2.
 */
package course.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landeria.ccs.ui.course.CourseDetailsActivity;
import com.landeria.ccs.ui.course.OtherCourseFragment;

import app.ui2.Logger;
import app.adapter.BaseRecyclerAdapter;

/**
 * 列表点击事件，跳转课程详情页面
 */
public class OtherCourseClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    private final OtherCourseFragment fragment;

    public OtherCourseClickListener(OtherCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView parent, View itemView, int position) {
        try {
            // The position indexes otherCourses, so that list must match the adapter's rows.
            if (fragment.courseActivity.getCourseType() == 1) {
                CourseDetailsActivity.start(fragment.mContext, fragment.otherCourses.get(position).getLive_id(), fragment.otherCourses.get(position).getLive_name(), 1);
            } else {
                CourseDetailsActivity.start(fragment.mContext, fragment.otherCourses.get(position).getGroup_id(), fragment.otherCourses.get(position).getGroup_name(), 2);
            }
        } catch (Exception e) {
            // A position out of range, or any other failure, is logged and the tap is ignored.
            Logger.logException(e);
        }
    }
}
