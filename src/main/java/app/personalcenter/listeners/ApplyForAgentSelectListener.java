package app.personalcenter.listeners;

import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class ApplyForAgentSelectListener implements OnSelectListener {
    public final ApplyForAgentAreaClickListener areaClickListener;

    public ApplyForAgentSelectListener(ApplyForAgentAreaClickListener areaClickListener) {
        this.areaClickListener = areaClickListener;
    }

    @Override
    public void onSelect(int position, String text) {
        areaClickListener.activity.tvApplyForAgentAgeLimit
                .setText(ApplyForAgentActivity.getAgeLimitOptions(areaClickListener.activity)[position]);
    }
}
