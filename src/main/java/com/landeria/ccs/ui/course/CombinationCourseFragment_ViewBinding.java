/*
 * Finds the fragment's RecyclerView in the inflated layout, stores it in the public field and
 * nulls it again on unbind. The refresh layout is also looked up as a required view but kept in no
 * field, so a layout without that id fails binding anyway.
 */
package com.landeria.ccs.ui.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;

public class CombinationCourseFragment_ViewBinding implements Unbinder {

    public CombinationCourseFragment target;

    public CombinationCourseFragment_ViewBinding(CombinationCourseFragment target, View source) {
        this.target = target;
        target.rvCourseDetailedPage = Utils.findRequiredViewAsType(source, R.id.rv_course_detailed_page, "field 'rvCourseDetailedPage'", RecyclerView.class);
        SmartRefreshLayout srlSingle = Utils.findRequiredViewAsType(source, R.id.srl_single, "field 'srlSingle'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CombinationCourseFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvCourseDetailedPage = null;
    }

}
