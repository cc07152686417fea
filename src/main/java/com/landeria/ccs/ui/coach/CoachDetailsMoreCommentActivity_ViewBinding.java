/*
 * Connects the comment screen's list and refresh views to the activity's fields from the inflated
 * layout, and clears them again on unbind. The constructor must run before the activity touches
 * either field, and unbind may run only once.
 */
package com.landeria.ccs.ui.coach;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;

/**
 * @Description: 通用查看更多评论
 */
public class CoachDetailsMoreCommentActivity_ViewBinding implements Unbinder {
    public CoachDetailsMoreCommentActivity target;

    /**
     * Each lookup fails immediately if the layout lacks the id or the view has a different type.
     */
    public CoachDetailsMoreCommentActivity_ViewBinding(CoachDetailsMoreCommentActivity target, View source) {
        this.target = target;

        target.rvCoachDetailsMoreComment = Utils.findRequiredViewAsType(source, R.id.rv_coach_details_more_comment, "field 'rvCoachDetailsMoreComment'", RecyclerView.class);
        target.srlCoachDetailsMoreComment = Utils.findRequiredViewAsType(source, R.id.srl_coach_details_more_comment, "field 'srlCoachDetailsMoreComment'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CoachDetailsMoreCommentActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvCoachDetailsMoreComment = null;
        target.srlCoachDetailsMoreComment = null;
    }
}
