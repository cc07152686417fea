/*
 * Item click handler for the combination course list that opens the course details screen for the
 * tapped group, passing its id, its name and type 2. The position indexes the fragment's
 * courseGroups list, so that list must line up with the adapter's rows.
 */
package course.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landeria.ccs.ui.course.CombinationCourseFragment;
import com.landeria.ccs.ui.course.CourseDetailsActivity;

import app.ui2.Logger;
import app.adapter.BaseRecyclerAdapter;

/**
 * 列表点击事件，跳转课程详情页面
 */
public class CombinationGroupClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    private final CombinationCourseFragment fragment;

    public CombinationGroupClickListener(CombinationCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView parent, View itemView, int position) {
        try {
            // Any failure here, such as a position outside courseGroups, is logged and the tap
            // does nothing.
            CourseDetailsActivity.start(fragment.mContext, fragment.courseGroups.get(position).getGroup_id(), fragment.courseGroups.get(position).getGroup_name(),2);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
