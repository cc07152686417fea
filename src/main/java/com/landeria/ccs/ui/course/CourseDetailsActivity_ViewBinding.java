/*
 * Looks up each required view of the details layout by id and stores it in the activity's matching
 * public field. Utils.findRequiredViewAsType checks the view's type and names the field in its
 * error message. unbind reverses this by nulling every stored field, so any code reading those
 * fields afterwards sees null. The tab layout is looked up but not stored, and the activity finds
 * it again by id in initPager.
 */
package com.landeria.ccs.ui.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.landeria.ccs.R;
import com.landeria.ccs.widget.CustomViewPager;

public class CourseDetailsActivity_ViewBinding implements Unbinder {

    public CourseDetailsActivity target;

    /**
     * Every lookup is required, so a layout missing any of these ids fails here rather than later,
     * when a field is first used.
     */
    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target, View source) {
        this.target = target;
        target.srlCourseDetails = Utils.findRequiredViewAsType(source, R.id.srl_course_details, "field 'srlCourseDetails'", SmartRefreshLayout.class);
        target.bannerCourseDetails = Utils.findRequiredViewAsType(source, R.id.banner_course_details, "field 'bannerCourseDetails'", Banner.class);
        target.tvCourseDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_details_title, "field 'tvCourseDetailsTitle'", TextView.class);
        // Only checked for presence; the local goes out of scope when the constructor ends.
        TabLayout tabCourseDetails = Utils.findRequiredViewAsType(source, R.id.tab_course_details, "field 'tabCourseDetails'", TabLayout.class);
        target.vpCourseDetails = Utils.findRequiredViewAsType(source, R.id.vp_course_details, "field 'vpCourseDetails'", CustomViewPager.class);
        target.ivCourseDetailsZan = Utils.findRequiredViewAsType(source, R.id.iv_course_details_zan, "field 'ivCourseDetailsZan'", ImageView.class);
        target.tvCourseDetailsZanNum = Utils.findRequiredViewAsType(source, R.id.tv_course_details_zan_num, "field 'tvCourseDetailsZanNum'", TextView.class);
        target.linCourseDetailsZan = Utils.findRequiredViewAsType(source, R.id.lin_course_details_zan, "field 'linCourseDetailsZan'", LinearLayout.class);
        target.tvCourseDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_course_details_price, "field 'tvCourseDetailsPrice'", TextView.class);
        target.tvCourseDetailsBuy = Utils.findRequiredViewAsType(source, R.id.tv_course_details_buy, "field 'tvCourseDetailsBuy'", TextView.class);
        target.linCourseDetailsBottom = Utils.findRequiredViewAsType(source, R.id.lin_course_details_bottom, "field 'linCourseDetailsBottom'", LinearLayout.class);
        // This is the view that renderIntroduce writes the course brief into.
        target.tvCourseIntroduceCon = Utils.findRequiredViewAsType(source, R.id.tv_course_introduce_con, "field 'tvCourseIntroduceCon'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseDetailsActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The nulled fields match those assigned in the constructor, except the tab layout, which
        // never had a field.
        target.srlCourseDetails = null;
        target.bannerCourseDetails = null;
        target.tvCourseDetailsTitle = null;
        target.vpCourseDetails = null;
        target.ivCourseDetailsZan = null;
        target.tvCourseDetailsZanNum = null;
        target.linCourseDetailsZan = null;
        target.tvCourseDetailsPrice = null;
        target.tvCourseDetailsBuy = null;
        target.linCourseDetailsBottom = null;
        target.tvCourseIntroduceCon = null;
    }

}
