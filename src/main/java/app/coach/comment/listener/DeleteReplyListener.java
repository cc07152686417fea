/*
 * Confirm handler for the reply-deletion dialog. It posts an event with the same code 8 used for
 * comment deletion, told apart by the flag "delete_reply", and carries the reply ID of the row
 * held by the outer listener.
 */
package app.coach.comment.listener;

import com.landeria.ccs.data.model.EventMessage;

import app.util.AppUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DeleteReplyListener implements OnConfirmListener{
    public final DeleteReplyClickListener outer;

    public DeleteReplyListener(DeleteReplyClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onConfirm() {
        AppUtils.postEvent( new EventMessage.Builder()
                .setCode(8)
                .setFlag("delete_reply")
                .setData(outer.detail.getReply_id())// 待删除的回复ID
                .create());
    }
}
