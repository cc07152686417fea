/*
 * Opens the payment method popup when clicked and shows the order price read from the activity.
 * The user's choice comes back through PaymentSelectListener, which holds this listener to reach
 * the activity and forwards the chosen PayInfo to dispatchSubmitPay. The popup's PopupInfo turns
 * off dragging and makes it slide in with a fade from the bottom.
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
import com.landeria.ccs.ui.other.OrderPayActivity;
import com.landeria.ccs.widget.PayPopup;

public class OrderPayClickListener implements View.OnClickListener {

    public final OrderPayActivity activity;

    public OrderPayClickListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupInfo info = new PopupInfo();
        info.enableDrag = false;
        info.popupAnimation = PopupAnimation.TranslateAlphaFromBottom;

        // The price is read each time the popup is built, so every click shows the activity's
        // current value.
        BasePopupView popupView = new PayPopup(OrderPayActivity.getActivityContext(activity))
                .setPrice(OrderPayActivity.getPrice(activity))
                .setOnPaymentClickListener(new PaymentSelectListener(this));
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
