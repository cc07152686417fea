/*
 * Keeps the category position chosen before the prompt, so confirming opens that category's
 * details page with its id and name.
 */
package app.coach.details.ui;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.landeria.ccs.data.model.CoachIndexBean;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;
import com.landeria.ccs.ui.coach.CoachFragment;

/**
 * Confirm of the "start the time" prompt: opens the category's comments.
 */
public class EnterLiveListener implements OnConfirmListener {
    public final CoachFragment fragment;
    public final int position;

    public EnterLiveListener(CoachFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // The position is looked up again at confirm time, so it must still be valid in the
        // fragment's list; the cast assumes that list holds DataBean entries.
        CoachIndexBean.DataBean item = (CoachIndexBean.DataBean) CoachFragment.getItems(fragment).get(position);
        CoachDetailsActivity.start(CoachFragment.getHostContext(fragment), item.getCategory_id(), item.getCategory_name());
    }
}
