/*
 * Confirm handler for the comment delete popup: it reaches the activity and the comment id through
 * the owning click listener and asks the activity to delete that comment.
 */
package app.coach.details.ui;

import com.landeria.ccs.ui.coach.CoachDetailsActivity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class CommentDeleteConfirmListener implements OnConfirmListener {
    public final CommentDeleteClickListener owner;

    public CommentDeleteConfirmListener(CommentDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        CoachDetailsActivity.deleteComment(owner.adapter.activity, false, owner.item.getComment_id());
    }
}
