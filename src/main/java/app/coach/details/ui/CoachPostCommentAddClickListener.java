/*
 * Handles the add-media button on the comment composer by branching on the activity's media type.
 * With type 1 or 2, it requests the permission tied to images (101) or video (102) again. With any
 * other value, it shows a bottom sheet for choosing the media type, and the sheet's two items hand
 * off to the image and video pick listeners. The popup info is built first and attached just
 * before show.
 */
package app.coach.details.ui;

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
import com.landeria.ccs.ui.coach.CoachPostCommentActivity;
import com.landeria.ccs.widget.BottomSheetPopup;

public class CoachPostCommentAddClickListener implements View.OnClickListener {
    public final CoachPostCommentActivity activity;

    public CoachPostCommentAddClickListener(CoachPostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (CoachPostCommentActivity.getMediaType(activity)) {
            default:
                CoachPostCommentActivity.getHostContext(activity);
                PopupInfo popupInfo = new PopupInfo();
                // Dragging is off and there is no animation, so the sheet appears at once and
                // can't be dragged away.
                popupInfo.enableDrag = false;
                popupInfo.popupAnimation = PopupAnimation.NoAnimation;
                // Both items use the same blue colour and get this listener, so their handlers can
                // reach the activity through it.
                BasePopupView popupView = new BottomSheetPopup(CoachPostCommentActivity.getActivityContext(activity)).setTitle("请选择添加的类型").addSheetItem("图片", activity.getResources().getColor(R.color.col_007aff), new PickImageItemListener(this)).addSheetItem("视频", activity.getResources().getColor(R.color.col_007aff), new PickVideoItemListener(this));
                // The popup type is resolved here but never used
                if (popupView instanceof CenterPopupView) {
                    PopupType popupType = PopupType.Center;
                } else {
                    if (popupView instanceof BottomPopupView) {
                        PopupType popupType = PopupType.Bottom;
                    } else {
                        if (popupView instanceof AttachPopupView) {
                            PopupType popupType = PopupType.AttachView;
                        } else {
                            if (popupView instanceof ImageViewerPopupView) {
                                PopupType popupType = PopupType.ImageViewer;
                            } else {
                                if (popupView instanceof PositionPopupView) {
                                    PopupType popupType = PopupType.Position;
                                }
                            }
                        }
                    }
                }
                // Assigned before show(), which is where the sheet is displayed with these
                // settings.
                popupView.popupInfo = popupInfo;
                popupView.show();
                break;
            // Once a media type is set, the sheet is skipped and the matching permission is
            // requested directly, so further adds stay with that kind of media.
            case 1:
                activity.askPermission(101);
                break;
            case 2:
                activity.askPermission(102);
                break;
        }
    }
}
