/*
 * Shows a list of other courses inside one page of the course details screen. The list, the pager
 * and the page index are public fields that this class never assigns, so whoever creates the
 * fragment must set them. initView wraps otherCourses in an OtherCourseAdapter with a click
 * listener that receives this fragment. initData records the host activity and registers the root
 * view with the pager for currentPosition.
 */
package com.landeria.ccs.ui.course;

import androidx.recyclerview.widget.RecyclerView;

import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseFragment;
import com.landeria.ccs.data.model.CourseDetailsBean;
import com.landeria.ccs.widget.CustomViewPager;
import com.landeria.ccs.widget.DividerLinearItemDecoration;

import app.adapter.BaseRecyclerAdapter;
import course.ui.handlers.OtherCourseAdapter;
import course.ui.handlers.OtherCourseClickListener;

import java.util.List;

/**
 * 其它课程
 */
public class OtherCourseFragment extends BaseFragment {
    public RecyclerView rvOtherCourse;
    // 其它课程列表
    public List<CourseDetailsBean.OtherBean> otherCourses;
    // 页面总控件
    public CustomViewPager viewPager;
    // 当前查看的页面
    public int currentPosition;
    public CourseDetailsActivity courseActivity;
    public BaseRecyclerAdapter<CourseDetailsBean.OtherBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_course;
    }

    @Override
    public void initView() {
        adapter = new OtherCourseAdapter(this,mContext,otherCourses,R.layout.item_course_detailed);
        adapter.setOnItemClickListener(new OtherCourseClickListener(this));
        rvOtherCourse.setAdapter(adapter);
        rvOtherCourse.addItemDecoration(new DividerLinearItemDecoration(mContext, 1, 1));
    }

    @Override
    public void initData() {
        courseActivity = (CourseDetailsActivity) getActivity();
        // viewPager is dereferenced here, so it must be assigned before initData runs.
        viewPager.setObjectForPosition(rootView, currentPosition);
    }
}
