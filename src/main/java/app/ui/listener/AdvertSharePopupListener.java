/*
 * Opens a bottom sheet with two share targets for the current advert when a view is clicked. Each
 * sheet item gets its own listener that holds a reference back to this listener, and through it
 * the session and timeline listeners reach the activity and its advert bean. The popup is given a
 * PopupInfo with dragging and animation turned off and is then shown.
 */
package app.ui.listener;

import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupType;
import com.landeria.ccs.R;
import com.landeria.ccs.ui.other.AdvertDetailsActivity;
import com.landeria.ccs.widget.BottomSheetPopup;

public class AdvertSharePopupListener implements View.OnClickListener {

    public final AdvertDetailsActivity activity;

    public AdvertSharePopupListener(AdvertDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing opens until the advert has loaded, because the share listeners read the title,
        // brief and URL from advertBean.
        if (activity.advertBean == null) {
            return;
        }
        PopupInfo info = new PopupInfo();
        info.enableDrag = false;
        info.popupAnimation = PopupAnimation.NoAnimation;

        BasePopupView popupView = new BottomSheetPopup(activity.mContext).setTitle("")
                .addSheetItem("", activity.getResources().getColor(R.color.col_007aff), new AdvertShareSessionListener(this))
                .addSheetItem("", activity.getResources().getColor(R.color.col_007aff), new AdvertShareTimelineListener(this));
        // The popup type is resolved here but never stored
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
        // The info is assigned before show() so that the popup opens with these settings.
        popupView.popupInfo = info;
        popupView.show();
    }
}
