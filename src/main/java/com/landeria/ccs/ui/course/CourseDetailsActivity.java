/*
 * Shows one course's details. start writes the id, title and type as extras and handleExtras reads
 * them back. initTitleBar hides the content area, and initLogic starts the banner and posts the
 * detail request, whose CourseDetailsCallback is built with this activity. renderDetails and
 * renderIntroduce choose live_* or group_* fields by courseType to fill the price, title, likes,
 * banner images and brief. initPager builds the two tab pages from courseDetails, so courseDetails
 * must be stored before it runs. bannerImages is shared by renderDetails and initBanner.
 */
package com.landeria.ccs.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.CourseDetailsBean;
import com.landeria.ccs.data.model.FragmentBean;
import com.landeria.ccs.widget.CustomViewPager;

import app.adapter.FragmentBeanPagerAdapter;
import app.util.AppUtils;
import app.base.ui.BaseTitleActivity;
import course.ui.handlers.BannerImageLoader;
import course.ui.handlers.CourseDetailsCallback;
import course.ui.handlers.NoOpZanClickListener;
import course.ui.handlers.NoOpBannerListener;
import course.ui.handlers.PayButtonClickListener;
import app.ui2.Logger;
import app.ui2.ParseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情页
 **/
public class CourseDetailsActivity extends BaseTitleActivity {

    public SmartRefreshLayout srlCourseDetails;
    public Banner bannerCourseDetails;
    public TextView tvCourseDetailsTitle;
    public CustomViewPager vpCourseDetails;
    public ImageView ivCourseDetailsZan;
    public TextView tvCourseDetailsZanNum;
    public LinearLayout linCourseDetailsZan;
    public TextView tvCourseDetailsPrice;
    public TextView tvCourseDetailsBuy;
    public LinearLayout linCourseDetailsBottom;
    public TextView tvCourseIntroduceCon;

    /**
     * Cleared before each refill in renderDetails, so rendering twice does not append duplicate
     * images.
     */
    public ArrayList<String> bannerImages = new ArrayList<>();
    public CourseDetailsBean courseDetails;
    /**
     * courseType starts at 1 and is overwritten by handleExtras, which also falls back to 1 when
     * the extra is missing.
     */
    public int zanCount, courseType = 1;
    /**
     * Both start empty and are replaced by handleExtras, which also falls back to an empty string
     * when an extra is absent.
     */
    public String courseId = "", title = "";

    /**
     * 课程类型 1单个课程 其他组合课程
     **/
    public int getCourseType() {
        return courseType;
    }

    public CourseDetailsBean getCourseDetails() {
        return courseDetails;
    }

    /**
     * A null result changes nothing. Any exception while filling views is logged, and the
     * remaining steps, including the banner restart, are skipped.
     */
    public final void renderDetails(CourseDetailsBean.DataBean result) {
        if (null == result) return;
        try {
            String courseImages, price, name;
            if (courseType == 1) {
                price = result.getLive_price();
                name = result.getLive_name();
                // The like count arrives as text and is parsed to an int, for example "12" becomes
                // 12.
                zanCount = ParseUtils.parseIntSafe(result.getLive_up());
                courseImages = result.getLive_imgs();
            } else {
                price = result.getGroup_price();
                name = result.getGroup_name();
                zanCount = ParseUtils.parseIntSafe(result.getGroup_up());
                courseImages = result.getGroup_imgs();
            }
            bannerImages.clear();
            // The image field is split on commas, so "a.jpg,b.jpg" yields two banner entries in
            // that order.
            String[] imgs = AppUtils.splitString(courseImages, ",");
            for (String url : imgs) {
                bannerImages.add(url);
            }
            tvCourseDetailsPrice.setText(price);
            tvCourseDetailsTitle.setText(name);
            // Concatenating with an empty string passes text. Passing the int alone would make
            // TextView treat it as a string resource id.
            tvCourseDetailsZanNum.setText("" + zanCount);
            // Any is_up value other than 1 falls to the plain icon and grey count.
            if (result.getIs_up() == 1) {//1表示已赞
                ivCourseDetailsZan.setImageResource(R.mipmap.icon_confirm_like);
                tvCourseDetailsZanNum.setTextColor(getResources().getColor(R.color.col_ff5454));
            } else {
                ivCourseDetailsZan.setImageResource(R.mipmap.icon_normal_like);
                tvCourseDetailsZanNum.setTextColor(getResources().getColor(R.color.col_989898));
            }

            // Restarts the banner so it reads the list that was just refilled.
            initBanner();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Uses the same type choice as renderDetails. A null result is ignored, and errors are logged.
     */
    public final void renderIntroduce(CourseDetailsBean.DataBean result) {
        if (null == result) return;
        try {
            if (courseType == 1) {
                tvCourseIntroduceCon.setText(result.getLive_brief());
            } else {
                tvCourseIntroduceCon.setText(result.getGroup_brief());
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Builds the two pages, the introduction and the other courses, once the details have arrived.
     */
    public final void initPager() {
        CourseIntroduceFragment introduceFragment = new CourseIntroduceFragment();
        // Each page gets the shared pager and its index. CourseIntroduceFragment uses these to
        // register its root view for position 0.
        introduceFragment.previewPager = vpCourseDetails;
        introduceFragment.position = 0;
        OtherCourseFragment otherCourseFragment = new OtherCourseFragment();
        otherCourseFragment.viewPager = vpCourseDetails;
        otherCourseFragment.currentPosition = 1;
        // courseDetails is dereferenced here, so calling initPager before the details are stored
        // throws a NullPointerException.
        otherCourseFragment.otherCourses = courseDetails.getOther();
        List<FragmentBean> fragmentBeans = new ArrayList<>();
        fragmentBeans.add(new FragmentBean(introduceFragment, "课程介绍"));
        fragmentBeans.add(new FragmentBean(otherCourseFragment, "其它课程"));
        // Tabs take their titles from the FragmentBean labels in list order, so index 0 is the
        // introduction and index 1 the other courses.
        vpCourseDetails.setAdapter(new FragmentBeanPagerAdapter(getSupportFragmentManager(), fragmentBeans));
        ((TabLayout) findViewById(R.id.tab_course_details)).setupWithViewPager(vpCourseDetails);
    }

    //轮播图初始化
    public final void initBanner() {
        // Runs once with an empty list from initLogic and again after each renderDetails, always
        // reading the current bannerImages.
        bannerCourseDetails.setImages(bannerImages).setImageLoader(new BannerImageLoader(this)).setOnBannerListener(new NoOpBannerListener(this)).setBannerStyle(0).isAutoPlay(true).start();
    }

    /**
     * Extras are read back by handleExtras under the same keys.
     */
    public static void start(Context context, String id, String title, int type) {
        Intent intent = new Intent(context, CourseDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("COURSE_ID", id);
        bundle.putString("COURSE_TITLE", title);
        bundle.putInt("COURSE_TYPE", type);
        intent.putExtras(bundle);//把bundle设置到intent中
        context.startActivity(intent);
    }

    @Override
    public void handleExtras(Bundle bundle) {
        // Every read has a default, so a launch without extras requests course id "" as a type-1
        // course.
        courseId = bundle.getString("COURSE_ID", "");
        title = bundle.getString("COURSE_TITLE", "");
        courseType = bundle.getInt("COURSE_TYPE", 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        setTitle(title);
        // INVISIBLE rather than GONE keeps the layout space of the content and the buy bar while
        // they are hidden.
        srlCourseDetails.setVisibility(View.INVISIBLE);
        linCourseDetailsBottom.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initLogic() {
        initBanner();
        // Sends the id, the type and a limit of 3. The response is handled by
        // CourseDetailsCallback, which is constructed with this activity in both arguments.
        getHelper().<CourseDetailsBean>postRequest("/inter/index/live_detail")
                .params("id", courseId)
                .params("type", courseType)
                .params("limit", 3)
                .execute(new CourseDetailsCallback(this, this));
    }

    @Override
    public void initListeners() {
        tvCourseDetailsBuy.setOnClickListener(new PayButtonClickListener(this));
        linCourseDetailsZan.setOnClickListener(new NoOpZanClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a pager field that was never bound or was already nulled by unbind.
        if (null != vpCourseDetails) {
            vpCourseDetails.clearOnPageChangeListeners();
        }
    }
}
