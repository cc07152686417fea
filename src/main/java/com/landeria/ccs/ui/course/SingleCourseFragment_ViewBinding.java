/*
 * Binds the course list RecyclerView of SingleCourseFragment from its layout and clears it on
 * unbind.
 */
package com.landeria.ccs.ui.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;

public class SingleCourseFragment_ViewBinding implements Unbinder {
  public SingleCourseFragment target;

  public SingleCourseFragment_ViewBinding(SingleCourseFragment target, View source) {
    this.target = target;

    // Both lookups throw if their id is missing from source. The layout must therefore contain
    // srl_single, even though nothing keeps a reference to it.
    target.rvCourseDetailedPage = Utils.findRequiredViewAsType(source, R.id.rv_course_detailed_page, "field 'rvCourseDetailedPage'", RecyclerView.class);
    // 仅查找视图，不绑定到字段
    SmartRefreshLayout srlSingle = Utils.findRequiredViewAsType(source, R.id.srl_single, "field 'srlSingle'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SingleCourseFragment target = this.target;
    // A repeated unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourseDetailedPage = null;
  }
}
