/*
 * Binds the tab strip and the pager of the course layout into their public fields and nulls both
 * on unbind. Both lookups are required, so a missing id fails binding at once.
 */
package com.landeria.ccs.ui.course;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landeria.ccs.R;

public class CourseFragment_ViewBinding implements Unbinder {

    public CourseFragment target;

    public CourseFragment_ViewBinding(CourseFragment target, View source) {
        this.target = target;
        target.tabCourse = Utils.findRequiredViewAsType(source, R.id.tab_course, "field 'tabCourse'", TabLayout.class);
        target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CourseFragment target = this.target;
        // A second unbind throws, since the first one already cleared target.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabCourse = null;
        target.vpCourse = null;
    }

}
