/*
 * Binds the other-courses RecyclerView from the layout onto OtherCourseFragment.rvOtherCourse and
 * clears it on unbind.
 */
package com.landeria.ccs.ui.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.landeria.ccs.R;

public class OtherCourseFragment_ViewBinding implements Unbinder {
  public OtherCourseFragment target;

  public OtherCourseFragment_ViewBinding(OtherCourseFragment target, View source) {
    this.target = target;

    // Throws if rv_other_course is absent from source or is not a RecyclerView.
    target.rvOtherCourse = Utils.findRequiredViewAsType(source, R.id.rv_other_course, "field 'rvOtherCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherCourseFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOtherCourse = null;
  }
}
