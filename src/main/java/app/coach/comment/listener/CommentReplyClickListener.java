/*
 * Opens a bottom text-entry popup for replying to a top-level comment, with the commenter's name
 * in the hint. The popup's PopupInfo opens the soft keyboard when it is shown and installs a
 * ReplyPopupDismissListener. That listener reads the typed text when the popup closes and posts
 * the reply event, so nothing is sent from this click handler.
 */
package app.coach.comment.listener;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.landeria.ccs.data.model.CoachDetailsMoreCommentBean;
import com.landeria.ccs.ui.coach.multitype.CoachDetailsMoreCommentHeaderViewBinder;
import com.landeria.ccs.widget.BottomEditTextPopup;

public class CommentReplyClickListener implements View.OnClickListener {
    public final Context context;
    /**
     * Read later by the dismiss callback to get the commenter's user ID and the comment ID for the
     * reply event.
     */
    public final CoachDetailsMoreCommentBean.DataBean comment;

    public CommentReplyClickListener(CoachDetailsMoreCommentHeaderViewBinder binder,
                                     Context context, CoachDetailsMoreCommentBean.DataBean comment) {
        this.context = context;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // 底部弹出自定义的编辑栏
        BottomEditTextPopup popup = new BottomEditTextPopup(context)
                .setCommentHint("回复 " + comment.getUser_name());
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.autoOpenSoftInput = true;
        // The callback gets this exact popup instance so it can read the text typed into it once
        // it closes.
        popupInfo.xPopupCallback = new ReplyPopupDismissListener(this, popup);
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
        // Assigned before show() so the popup appears with the keyboard flag and the dismiss
        // callback already in place; a new PopupInfo is built on each click, so popups never share
        // a callback.
        popup.popupInfo = popupInfo;
        popup.show();
    }
}
