/*
 * Fills the age-limit text view when the user picks an entry from a selection popup, reaching the
 * activity through the click listener that opened the popup.
 */
package app.personalcenter.listeners;

import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class ApplyForAgentSelectListener implements OnSelectListener {
    public final ApplyForAgentAgeLimitClickListener ageLimitClickListener;

    public ApplyForAgentSelectListener(ApplyForAgentAgeLimitClickListener ageLimitClickListener) {
        this.ageLimitClickListener = ageLimitClickListener;
    }

    @Override
    public void onSelect(int position, String text) {
        // The label is looked up by position in the activity's age-limit options rather than taken
        // from the passed text, so that array must follow the popup's item order.
        ageLimitClickListener.activity.tvApplyForAgentAgeLimit
                .setText(ApplyForAgentActivity.getAgeLimitOptions(ageLimitClickListener.activity)[position]);
    }
}
