/*
 * Confirm handler for the comment-deletion dialog. It posts an app-wide event with code 8, flag
 * "delete_comment" and the comment's ID, taken from the outer click listener.
 */
package app.coach.comment.listener;

import com.landeria.ccs.data.model.EventMessage;

import app.util.AppUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DeleteCommentListener implements OnConfirmListener{
    public final DeleteCommentClickListener outer;

    public DeleteCommentListener(DeleteCommentClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onConfirm() {
        AppUtils.postEvent( new EventMessage.Builder()
                .setCode(8)
                .setFlag("delete_comment")
                .setData(outer.comment.getComment_id())// 待删除的评论ID
                .create());
    }
}
