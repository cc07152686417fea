package app.personalcenter.listeners;

import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;
import com.landeria.ccs.widget.AttachListPopup;

import d.f.c.b.PopupInfo;
import d.f.c.c.PopupAnimation;
import d.f.c.c.PopupPosition;
import d.f.c.c.PopupType;

public class ApplyForAgentAreaClickListener implements View.OnClickListener {
    public final ApplyForAgentActivity activity;

    public ApplyForAgentAreaClickListener(ApplyForAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ApplyForAgentActivity.prepareAgeLimitPopup(activity);
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.hasShadowBg = false;
        popupInfo.popupAnimation = PopupAnimation.NoAnimation;
        popupInfo.lCa = true;
        popupInfo.popupPosition = PopupPosition.Bottom;
        popupInfo.bCa = v;
        BasePopupView popupView = new AttachListPopup(ApplyForAgentActivity.getMainContext(activity))
                .setWidth(activity.linApplyForAgentAgeLimit.getWidth())
                .setStringData(ApplyForAgentActivity.getAgeLimitOptions(activity), null)
                .setOnSelectListener(new ApplyForAgentSelectListener(this));
        // the resolved popup type is not applied
        if (popupView instanceof CenterPopupView) {
            PopupType popupType = PopupType.Center;
        } else if (popupView instanceof BottomPopupView) {
            PopupType popupType = PopupType.Bottom;
        } else if (popupView instanceof AttachPopupView) {
            PopupType popupType = PopupType.AttachView;
        } else if (popupView instanceof ImageViewerPopupView) {
            PopupType popupType = PopupType.ImageViewer;
        } else if (popupView instanceof PositionPopupView) {
            PopupType popupType = PopupType.Position;
        }
        popupView.popupInfo = popupInfo;
        popupView.show();
    }
}
