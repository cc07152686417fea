package app.coach.details.ui;

import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.landeria.ccs.R;
import com.landeria.ccs.ui.coach.CoachPostCommentActivity;
import com.landeria.ccs.widget.BottomSheetPopup;

import d.f.c.c.c_2;
import d.f.c.c.f_2;

/**
 * Chooses what the add button does from the current media type.
 */
public class CoachPostCommentAddClickListener implements View.OnClickListener {
    public final CoachPostCommentActivity activity;

    public CoachPostCommentAddClickListener(CoachPostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Types 1 and 2 go straight to their permission request. Any other value offers the image
        // or video sheet, which fixes the type.
        switch (CoachPostCommentActivity.getMediaType(activity)) {
            default:
                CoachPostCommentActivity.getHostContext(activity);
                d.f.c.b.v popupInfo = new d.f.c.b.v();
                // Dragging is disabled and the animation value is NoAnimation for this sheet.
                popupInfo.enableDrag = false;
                popupInfo.DBa = c_2.NoAnimation;
                BasePopupView popupView = new BottomSheetPopup(CoachPostCommentActivity.getActivityContext(activity)).setTitle("请选择添加的类型").addSheetItem("图片", activity.getResources().getColor(R.color.col_007aff), new PickImageItemListener(this)).addSheetItem("视频", activity.getResources().getColor(R.color.col_007aff), new PickVideoItemListener(this));
                // The popup type is resolved here but never used
                if (popupView instanceof CenterPopupView) {
                    f_2 popupType = f_2.Center;
                } else {
                    if (popupView instanceof BottomPopupView) {
                        f_2 popupType = f_2.Bottom;
                    } else {
                        if (popupView instanceof AttachPopupView) {
                            f_2 popupType = f_2.AttachView;
                        } else {
                            if (popupView instanceof ImageViewerPopupView) {
                                f_2 popupType = f_2.ImageViewer;
                            } else {
                                if (popupView instanceof PositionPopupView) {
                                    f_2 popupType = f_2.Position;
                                }
                            }
                        }
                    }
                }
                // popupInfo must be assigned before show().
                popupView.popupInfo = popupInfo;
                popupView.show();
                break;
            case 1:
                activity.askPermission(101);
                break;
            case 2:
                activity.askPermission(102);
                break;
        }
    }
}
