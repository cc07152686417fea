/*
 * Opens a bottom text-entry popup for answering an existing reply row, with that reply author's
 * name in the hint and the row's context as its host. The popup's PopupInfo opens the keyboard
 * when the popup shows and installs an ItemReplyPopupDismissListener. That listener reads the
 * typed text on close and builds the reply event from this listener's detail field.
 */
package app.coach.comment.listener;

import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.landeria.ccs.data.model.CoachDetailsMoreCommentBean;
import com.landeria.ccs.ui.coach.multitype.CoachDetailsMoreCommentItemViewBinder;
import com.landeria.ccs.widget.BottomEditTextPopup;

public class ItemReplyClickListener implements View.OnClickListener {
    public final CoachDetailsMoreCommentItemViewBinder.ViewHolder holder;
    /**
     * The reply being answered; its reply object, comment ID and reply ID all go into the posted
     * event.
     */
    public final CoachDetailsMoreCommentBean.DetailBean detail;

    public ItemReplyClickListener(CoachDetailsMoreCommentItemViewBinder binder,
                                  CoachDetailsMoreCommentItemViewBinder.ViewHolder holder,
                                  CoachDetailsMoreCommentBean.DetailBean detail) {
        this.holder = holder;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // 底部弹出自定义的编辑栏
        BottomEditTextPopup popup = new BottomEditTextPopup(holder.itemView.getContext())
                .setCommentHint("回复 " + detail.getUser_name());
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.autoOpenSoftInput = true;
        // The callback gets the popup itself so it can read the text after the popup closes.
        popupInfo.xPopupCallback = new ItemReplyPopupDismissListener(this, popup);
        // 按弹窗类别确定弹窗类型，结果未被使用
        if ((Object) popup instanceof CenterPopupView) {
            PopupType type = PopupType.Center;
        } else if (popup instanceof BottomPopupView) {
            PopupType type = PopupType.Bottom;
        } else if ((Object) popup instanceof AttachPopupView) {
            PopupType type = PopupType.AttachView;
        } else if ((Object) popup instanceof ImageViewerPopupView) {
            PopupType type = PopupType.ImageViewer;
        } else if ((Object) popup instanceof PositionPopupView) {
            PopupType type = PopupType.Position;
        }
        // Set before show() so the keyboard flag and the callback are in place when the popup
        // appears.
        popup.popupInfo = popupInfo;
        popup.show();
    }
}
