/*
 * Binds OpenClassCourseReplayFragment's replay RecyclerView by id into its field and clears that
 * field in unbind, so the fragment's initView can attach its adapter to the bound view.
 */
package com.landeria.ccs.ui.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landeria.ccs.R;

public class OpenClassCourseReplayFragment_ViewBinding implements Unbinder {
    public OpenClassCourseReplayFragment target;

    public OpenClassCourseReplayFragment_ViewBinding(OpenClassCourseReplayFragment target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks this id or it is not a RecyclerView.
        target.rvOpenClassCourseReplayList = Utils.findRequiredViewAsType(source, R.id.rv_open_class_course_replay_list, "field 'rvOpenClassCourseReplayList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OpenClassCourseReplayFragment target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOpenClassCourseReplayList = null;
    }
}
