/*
 * Hosts the course purchase screen. initData creates one page for single courses and one for
 * combination courses, attaches them to the ViewPager through FragmentBeanPagerAdapter and links
 * the tabs to it. It then posts the course list request, whose CourseListCallback is given this
 * fragment, so courseList and both page fragments are reachable through its public fields.
 */
package com.landeria.ccs.ui.course;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseTranslucentBarFragment;
import com.landeria.ccs.data.model.CourseListBean;
import com.landeria.ccs.data.model.FragmentBean;

import app.adapter.FragmentBeanPagerAdapter;
import course.ui.handlers.CourseListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买课程Fragment
 */
public class CourseFragment extends BaseTranslucentBarFragment {

    public TabLayout tabCourse;
    public ViewPager vpCourse;

    public CourseListBean courseList;
    public SingleCourseFragment singleFragment;
    public CombinationCourseFragment combinationFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("购买课程");
    }

    @Override
    public void initData() {
        singleFragment = new SingleCourseFragment();
        combinationFragment = new CombinationCourseFragment();
        List<FragmentBean> fragmentBeans = new ArrayList<>();
        fragmentBeans.add(new FragmentBean(singleFragment, "单个课程"));
        fragmentBeans.add(new FragmentBean(combinationFragment, "组合课程"));
        // The child fragment manager is used because the pages are nested inside this fragment,
        // not added directly to the activity.
        FragmentBeanPagerAdapter adapter = new FragmentBeanPagerAdapter(getChildFragmentManager(), fragmentBeans);
        vpCourse.setAdapter(adapter);
        tabCourse.setupWithViewPager(vpCourse);
        loadCourseList();
    }

    public void loadCourseList() {
        getHelper().<CourseListBean>postRequest("/inter/index/live_list").execute(new CourseListCallback(this, mActivity));
    }
}
