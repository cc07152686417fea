/*
 * Opens the age-limit dropdown on the agent application page. The popup lists the activity's
 * age-limit options, has the same width as the age-limit row, and hands any choice to
 * ApplyForAgentSelectListener, which receives this listener so it can reach the activity.
 */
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

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;

public class ApplyForAgentAgeLimitClickListener implements View.OnClickListener {
    public final ApplyForAgentActivity activity;

    public ApplyForAgentAgeLimitClickListener(ApplyForAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupInfo popupInfo = new PopupInfo();
        // No dimmed background and no animation, so the list appears at once over the form.
        popupInfo.hasShadowBg = false;
        popupInfo.popupAnimation = PopupAnimation.NoAnimation;
        // With atView set to the tapped view, the list attaches below it.
        popupInfo.popupPosition = PopupPosition.Bottom;
        popupInfo.atView = v;
        // The width is read at click time, so it matches the row's current laid-out size.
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
        // The settings must be in place before show(), which lays the popup out from them.
        popupView.popupInfo = popupInfo;
        popupView.show();
    }
}
