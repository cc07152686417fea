package app.coach.comment.listener;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.landeria.ccs.data.model.CoachDetailsMoreCommentBean;
import com.landeria.ccs.ui.coach.multitype.CoachDetailsMoreCommentHeaderViewBinder;
import com.landeria.ccs.widget.BottomEditTextPopup;

import d.f.c.b.v;
import d.f.c.c.f_2;

/**
 * Opens a bottom input popup to reply to a main comment. The binder argument is not stored.
 */
public class CommentReplyClickListener implements View.OnClickListener {
    public final Context context;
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
        // The reply is sent only from the dismiss listener, so it must be on popupInfo before
        // show(); it reads the typed text back from this same popup instance.
        v popupInfo = new v();
        popupInfo.eCa = true;
        popupInfo.fCa = new ReplyPopupDismissListener(this, popup);
        // 按弹窗类别确定弹窗类型，结果未被使用
        if ((Object) popup instanceof CenterPopupView) {
            f_2 type = f_2.Center;
        } else if (popup instanceof BottomPopupView) {
            f_2 type = f_2.Bottom;
        } else if ((Object) popup instanceof AttachPopupView) {
            f_2 type = f_2.AttachView;
        } else if ((Object) popup instanceof ImageViewerPopupView) {
            f_2 type = f_2.ImageViewer;
        } else if ((Object) popup instanceof PositionPopupView) {
            f_2 type = f_2.Position;
        }
        // Assigned before show() so the popup uses these settings, including the dismiss listener.
        popup.popupInfo = popupInfo;
        popup.show();
    }
}
