/*
 * Shows a list of live course entries that is filled from event-bus messages rather than by a
 * request of its own. courseList is created once and shared with the adapter built in initView.
 * Later updates therefore replace its contents in place and notify the adapter, instead of
 * building a new list.
 */
package com.landeria.ccs.ui.course;

import androidx.recyclerview.widget.RecyclerView;

import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseFragment;
import com.landeria.ccs.data.model.CourseListBean;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.widget.DividerLinearItemDecoration;

import app.adapter.BaseRecyclerAdapter;
import course.ui.handlers.SingleCourseAdapter;
import course.ui.handlers.SingleCourseClickListener;
import app.ui2.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 单课程
 */
public class SingleCourseFragment extends BaseFragment {
    public RecyclerView rvCourseDetailedPage;
    // 数据源
    public List<CourseListBean.LiveBean> courseList = new ArrayList<>();
    public BaseRecyclerAdapter<CourseListBean.LiveBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_detailed_page;
    }

    @Override
    public void initView() {
        adapter = new SingleCourseAdapter(this,mContext, courseList, R.layout.item_course_detailed);
        adapter.setOnItemClickListener(new SingleCourseClickListener(this));
        rvCourseDetailedPage.setAdapter(adapter);
        rvCourseDetailedPage.addItemDecoration(new DividerLinearItemDecoration(mContext, 1, 1));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {
        // Only events with code 13 are handled, and other codes are ignored. Their data must be a
        // CourseListBean, otherwise the cast throws.
        if (eventMessage.getCode() == 13) {
            CourseListBean courseListBean = (CourseListBean) eventMessage.getData();
            if (courseListBean == null || courseListBean.getLive() == null) return;

            // 获取直播数据
            List<CourseListBean.LiveBean> live = courseListBean.getLive();
            if (live == null) return;
            // 展示数据
            try {
                // Clearing first makes each event replace the list rather than append to it. The
                // null check covers events that arrive while no adapter has been built.
                courseList.clear();
                courseList.addAll(live);
                if (adapter!=null) adapter.notifyDataSetChanged();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

}
