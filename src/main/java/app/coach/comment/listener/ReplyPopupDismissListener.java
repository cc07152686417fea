/*
 * When the reply popup for a top-level comment closes, this reads the typed text and posts a code
 * 4 event only if the text is non-empty. The six strings follow the same order as the item-reply
 * event. Here the target is the comment's author, the type is "1", and the comment ID fills both
 * the comment-ID slot and the last slot.
 */
package app.coach.comment.listener;

import android.text.TextUtils;

import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.widget.BottomEditTextPopup;

import app.util.AppUtils;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class ReplyPopupDismissListener extends SimpleCallback {
    public final CommentReplyClickListener outer;
    public final BottomEditTextPopup popup;

    public ReplyPopupDismissListener(CommentReplyClickListener outer, BottomEditTextPopup popup) {
        this.outer = outer;
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        // Read only once the popup has closed, so it holds whatever was in the field at that
        // moment.
        String text = popup.getComment();
        // 仅当用户回复内容不为空时，才发送事件
        if (TextUtils.isEmpty(text)==false)
            AppUtils.postEvent( new EventMessage.Builder()
                    .setCode(4)
                    .setData(new String[]{
                            text, "2",
                            outer.comment.getUser_id(),       // 回复对象是该主评论者
                            outer.comment.getComment_id(),
                            "1",      // 主评论只有是1
                            outer.comment.getComment_id()
                    })
                    .create());
    }
}
