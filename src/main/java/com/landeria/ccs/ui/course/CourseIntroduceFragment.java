/*
 * Shows the introduction page of the course details pager and attaches PreViewClickListener to the
 * preview row. CourseDetailsActivity assigns previewPager and position before the page is shown.
 * initView then registers the root view with that pager at that position and keeps the hosting
 * activity cast to CourseDetailsActivity.
 */
package com.landeria.ccs.ui.course;

import android.widget.LinearLayout;

import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseFragment;
import com.landeria.ccs.widget.CustomViewPager;

import course.ui.handlers.PreViewClickListener;

/**
 * 课程介绍Fragment
 */
public class CourseIntroduceFragment extends BaseFragment {

    public LinearLayout linCourseIntroducePreview;

    public CustomViewPager previewPager;
    public int position;
    public CourseDetailsActivity detailsActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_introduce;
    }

    @Override
    public void initListeners() {
        linCourseIntroducePreview.setOnClickListener(new PreViewClickListener(this));
    }

    @Override
    public void initView() {
        detailsActivity = (CourseDetailsActivity) getActivity();
        previewPager.setObjectForPosition(rootView, position);
    }
}
