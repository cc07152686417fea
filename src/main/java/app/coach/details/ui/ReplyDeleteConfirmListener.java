/*
 * Runs when the delete dialog is confirmed, passing the chosen reply's id to
 * CoachDetailsActivity.deleteComment.
 */
package app.coach.details.ui;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.landeria.ccs.data.model.CoachDetailsBean;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;

public class ReplyDeleteConfirmListener implements OnConfirmListener {

    public final ReplyDeleteClickListener listener;

    public ReplyDeleteConfirmListener(ReplyDeleteClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        // The reply is looked up in the click listener's list only now, at confirmation time.
        CoachDetailsActivity.deleteComment(listener.activity, true,
                ((CoachDetailsBean.DataBean.ReplyBean) listener.reply.get(listener.replyIndex)).getReply_id());
    }
}
