/*
 * Item click handler for the single course list that opens details with the tapped entry's live
 * id, its category name as title, and type 1. Rows are matched to the fragment's courseList by
 * position.
 */
package course.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landeria.ccs.ui.course.CourseDetailsActivity;
import com.landeria.ccs.ui.course.SingleCourseFragment;

import app.ui2.Logger;
import app.adapter.BaseRecyclerAdapter;

/**
 * 列表点击事件，跳转课程详情页面
 */
public class SingleCourseClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    private final SingleCourseFragment fragment;

    public SingleCourseClickListener(SingleCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView parent, View itemView, int position) {
        try {
            // A position outside courseList, or any other error, is logged and the tap is dropped.
            CourseDetailsActivity.start(fragment.mContext, fragment.courseList.get(position).getLive_id(), fragment.courseList.get(position).getCategory_name(), 1);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
