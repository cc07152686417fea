/*
 * Connects the comment screen's list, refresh layout and comment button to the activity's fields,
 * and clears them again on unbind.
 */
package com.landeria.ccs.ui.coach;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;

public class CoachDetailsActivity_ViewBinding implements Unbinder {
    public CoachDetailsActivity target;

    public CoachDetailsActivity_ViewBinding(CoachDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so a layout change fails here at binding time.
        target.rvCoachDetails = Utils.findRequiredViewAsType(source, R.id.rv_coach_details, "field 'rvCoachDetails'", RecyclerView.class);
        target.srlCoachDetails = Utils.findRequiredViewAsType(source, R.id.srl_coach_details, "field 'srlCoachDetails'", SmartRefreshLayout.class);
        target.tvCoachDetailsComment = Utils.findRequiredViewAsType(source, R.id.tv_coach_details_comment, "field 'tvCoachDetailsComment'", TextView.class);
    }

    @Override
    public void unbind() {
        CoachDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind meets null and throws.
        this.target = null;

        target.rvCoachDetails = null;
        target.srlCoachDetails = null;
        target.tvCoachDetailsComment = null;
    }
}
