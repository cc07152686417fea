/*
 * Shows the combination (group) courses as a list. When an event-bus message with code 13 carries
 * a CourseListBean, its groups replace the contents of courseGroups and the adapter is told to
 * redraw. initData builds a CombinationGroupAdapter over that same list instance, so the handler
 * must keep refilling the list in place rather than assigning a new one.
 */
package com.landeria.ccs.ui.course;

import androidx.recyclerview.widget.RecyclerView;

import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseFragment;
import com.landeria.ccs.data.model.CourseListBean;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.widget.DividerLinearItemDecoration;

import app.adapter.BaseRecyclerAdapter;
import course.ui.handlers.CombinationGroupAdapter;
import course.ui.handlers.CombinationGroupClickListener;
import app.ui2.Logger;

import java.util.ArrayList;
import java.util.List;

public class CombinationCourseFragment extends BaseFragment {

    public RecyclerView rvCourseDetailedPage;

    public List<CourseListBean.GroupBean> courseGroups = new ArrayList<>();
    public BaseRecyclerAdapter<CourseListBean.GroupBean> adapter;


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_detailed_page;
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {
        // 13: event carrying the loaded course list
        if (eventMessage.getCode() == 13) {
            CourseListBean courseListBean = (CourseListBean) eventMessage.getData();
            // A null bean or a null group list leaves the current rows untouched, so an empty
            // response keeps whatever was shown before.
            if (null == courseListBean || null == courseListBean.getGroup()) return;
            List<CourseListBean.GroupBean> group = courseListBean.getGroup();
            if (null == group) return;
            try {
                courseGroups.clear();
                courseGroups.addAll(group);
                // The adapter is null until initData runs. An event arriving earlier still fills
                // courseGroups, and the adapter shows those rows once it is created over the same
                // list.
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    @Override
    public void initData() {
        adapter = new CombinationGroupAdapter(this, mContext, courseGroups, R.layout.item_course_detailed);
        adapter.setOnItemClickListener(new CombinationGroupClickListener(this));
        rvCourseDetailedPage.setAdapter(adapter);
        rvCourseDetailedPage.addItemDecoration(new DividerLinearItemDecoration(mContext, 1, 1));
    }
}
