/*
 * Assigns the fragment's three teacher views from its root view at construction and sets them back
 * to null in unbind. unbind may run only once.
 */
package com.landeria.ccs.ui.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landeria.ccs.R;

/**
 * Binds the teacher card of fragment_teacher_info to the fragment fields.
 */
public class TeacherInfoFragment_ViewBinding implements Unbinder {
    public TeacherInfoFragment target;

    /**
     * Each lookup throws if its id is missing or the view has another class.
     */
    public TeacherInfoFragment_ViewBinding(TeacherInfoFragment target, View source) {
        this.target = target;

        target.ivTeacherInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_teacher_info_photo, "field 'ivTeacherInfoPhoto'", ImageView.class);
        target.tvTeacherInfoName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_info_name, "field 'tvTeacherInfoName'", TextView.class);
        target.tvTeacherInfoBrief = Utils.findRequiredViewAsType(source, R.id.tv_teacher_info_brief, "field 'tvTeacherInfoBrief'", TextView.class);
    }

    @Override
    public void unbind() {
        TeacherInfoFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTeacherInfoPhoto = null;
        target.tvTeacherInfoName = null;
        target.tvTeacherInfoBrief = null;
    }
}
