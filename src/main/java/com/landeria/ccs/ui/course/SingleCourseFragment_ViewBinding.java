package com.landeria.ccs.ui.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binder.util.ViewFinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;

public class SingleCourseFragment_ViewBinding implements Unbinder {
  public SingleCourseFragment target;

  public SingleCourseFragment_ViewBinding(SingleCourseFragment target, View source) {
    this.target = target;

    target.rvCourseDetailedPage = ViewFinder.findRequiredViewAsType(source, R.id.rv_course_detailed_page, "field 'rvCourseDetailedPage'", RecyclerView.class);
    // 仅查找视图，不绑定到字段
    SmartRefreshLayout srlSingle = ViewFinder.findRequiredViewAsType(source, R.id.srl_single, "field 'srlSingle'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SingleCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourseDetailedPage = null;
  }
}
