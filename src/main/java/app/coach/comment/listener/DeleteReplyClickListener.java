/*
 * Shows a delete-confirmation dialog for a reply row, but only when the reply's user ID equals the
 * logged-in user's ID held by DataManager; in every other case the click does nothing. The dialog
 * uses the view holder's item view for its context. Its confirm button hands off to
 * DeleteReplyListener, which reads this listener's detail field to post the delete event.
 */
package app.coach.comment.listener;

import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.landeria.ccs.data.model.CoachDetailsMoreCommentBean;
import com.landeria.ccs.ui.coach.multitype.CoachDetailsMoreCommentItemViewBinder;
import com.landeria.ccs.widget.CenterSheetPopup;

import app.ui.DataManager;

/**
 * 点击删除回复对话框
 */
public class DeleteReplyClickListener implements View.OnClickListener {
    /**
     * The reply row: its user ID decides whether the dialog opens, and its reply ID is sent on
     * confirm.
     */
    public final CoachDetailsMoreCommentBean.DetailBean detail;
    public final CoachDetailsMoreCommentItemViewBinder.ViewHolder holder;

    public DeleteReplyClickListener(CoachDetailsMoreCommentItemViewBinder binder,
                                    CoachDetailsMoreCommentBean.DetailBean detail,
                                    CoachDetailsMoreCommentItemViewBinder.ViewHolder holder) {
        this.detail = detail;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.equals returns true when both IDs are null and false when only one is. So a
        // reply with no user ID opens the dialog only if no current user ID is stored either.
        if (TextUtils.equals(detail.getUser_id(),// 只有是本人的回复才能删除
                DataManager.Holder.INSTANCE.userDataBase.getUserID())) {
            PopupInfo popupInfo = new PopupInfo();
            // Built from the row's own context, so the dialog attaches to the screen that hosts
            // the list.
            BasePopupView popup = new CenterSheetPopup(holder.itemView.getContext())
                    .setTitleText("提示")
                    .setContentText("确定删除此条回复么？")
                    .setCancelButton("取消")
                    .setConfirmButton("确定", new DeleteReplyListener(this));
            // 按弹窗类别确定弹窗类型，结果未被使用
            if (popup instanceof CenterPopupView) {
                PopupType type = PopupType.Center;
            } else if (popup instanceof BottomPopupView) {
                PopupType type = PopupType.Bottom;
            } else if (popup instanceof AttachPopupView) {
                PopupType type = PopupType.AttachView;
            } else if (popup instanceof ImageViewerPopupView) {
                PopupType type = PopupType.ImageViewer;
            } else if (popup instanceof PositionPopupView) {
                PopupType type = PopupType.Position;
            }
            popup.popupInfo = popupInfo;
            popup.show();
        }
    }
}
