/*
 * Buy button handler that shows the payment choice popup, which slides in from the bottom and
 * cannot be dragged. It maps the activity's course type to an order type and hands that type to
 * the popup's option listener, together with itself.
 */
package course.ui.handlers;

import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.landeria.ccs.ui.course.CourseDetailsActivity;
import com.landeria.ccs.widget.ToPayPagePopup;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupType;

public class PayButtonClickListener implements View.OnClickListener {

    /**
     * Public so that PayOptionClickListener can read mContext and courseId through it.
     */
    public final CourseDetailsActivity activity;

    public PayButtonClickListener(CourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int courseType = activity.getCourseType();
        // Type 2 stays 2, while 1 and any other value, e.g. 0 or 3, become 1.
        final int type = courseType == 1 ? 1 : (courseType == 2 ? 2 : 1);


        // The settings are placed on a fresh PopupInfo that is attached to the view directly, not
        // built through a builder.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.enableDrag = false;
        popupInfo.popupAnimation = PopupAnimation.TranslateAlphaFromBottom;
        BasePopupView popupView = new ToPayPagePopup(activity.mContext).setOnPaymentClickListener(new PayOptionClickListener(this, type));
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
        // Assigned before show, so the drag and animation settings are in place when the popup
        // opens.
        popupView.popupInfo = popupInfo;
        popupView.show();
    }
}
