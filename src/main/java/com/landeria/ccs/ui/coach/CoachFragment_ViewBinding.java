/*
 * Connects the coaching fragment's ListView from the inflated layout to its field, and clears it
 * on unbind. The constructor must run before the fragment uses lvCoach, and unbind may run only
 * once.
 */
package com.landeria.ccs.ui.coach;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;

/**
 * @Description: 交流辅导
 */
public class CoachFragment_ViewBinding implements Unbinder {
    public CoachFragment target;

    public CoachFragment_ViewBinding(CoachFragment target, View source) {
        this.target = target;

        target.lvCoach = Utils.findRequiredViewAsType(source, R.id.lv_coach, "field 'lvCoach'", ListView.class);
        // The refresh layout is looked up but not stored, so the only effect is that binding fails
        // if the layout lacks this view.
        SmartRefreshLayout srlCoach = Utils.findRequiredViewAsType(source, R.id.srl_coach, "field 'srlCoach'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CoachFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw.
        this.target = null;

        target.lvCoach = null;
    }
}
