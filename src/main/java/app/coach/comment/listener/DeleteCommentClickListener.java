/*
 * Shows a centered dialog asking whether to delete a top-level comment. Cancel only closes the
 * dialog. The confirm button hands control to a DeleteCommentListener, which reads this listener's
 * comment field and posts the delete event. Unlike the reply-deletion path, this handler makes no
 * check on who wrote the comment before showing the dialog.
 */
package app.coach.comment.listener;

import android.content.Context;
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
import com.landeria.ccs.ui.coach.multitype.CoachDetailsMoreCommentHeaderViewBinder;
import com.landeria.ccs.widget.CenterSheetPopup;

/**
 * 点击删除回复对话框
 */
public class DeleteCommentClickListener implements View.OnClickListener {
    public final Context context;
    /**
     * Read by DeleteCommentListener on confirm to get the ID of the comment to delete.
     */
    public final CoachDetailsMoreCommentBean.DataBean comment;

    public DeleteCommentClickListener(CoachDetailsMoreCommentHeaderViewBinder binder,
                                      Context context, CoachDetailsMoreCommentBean.DataBean comment) {
        this.context = context;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // Left at its defaults, because the outcome comes through the confirm listener rather than
        // a dismiss callback.
        PopupInfo popupInfo = new PopupInfo();
        // Passing this to the confirm handler lets it reach the comment after the user presses
        // confirm.
        BasePopupView popup = new CenterSheetPopup(context)
                .setTitleText("提示")
                .setContentText("确定删除此条回复么？")
                .setCancelButton("取消")
                .setConfirmButton("确定", new DeleteCommentListener(this));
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
