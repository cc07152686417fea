/*
 * Binds the preview row of the introduction layout into its field and nulls it on unbind. The
 * brief text view is also required here but stored nowhere, while CourseDetailsActivity keeps its
 * own reference under the same id.
 */
package com.landeria.ccs.ui.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landeria.ccs.R;

public class CourseIntroduceFragment_ViewBinding implements Unbinder {

    public CourseIntroduceFragment target;

    public CourseIntroduceFragment_ViewBinding(CourseIntroduceFragment target, View source) {
        this.target = target;
        target.linCourseIntroducePreview = Utils.findRequiredViewAsType(source, R.id.lin_course_introduce_preview, "field 'linCourseIntroducePreview'", LinearLayout.class);
        TextView tvCourseIntroduceCon = Utils.findRequiredViewAsType(source, R.id.tv_course_introduce_con, "field 'tvCourseIntroduceCon'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseIntroduceFragment target = this.target;
        // A repeated unbind throws, since target is already null.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.linCourseIntroducePreview = null;
    }

}
