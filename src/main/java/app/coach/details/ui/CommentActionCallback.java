package app.coach.details.ui;

import com.landeria.ccs.ui.coach.CoachDetailsActivity;

import d.f.c.e.c_2;

/**
 * Deletes the comment of the owning listener's item.
 */
public class CommentActionCallback implements c_2 {
    public final CommentDeleteClickListener owner;

    public CommentActionCallback(CommentDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void sa() {
        // false is passed through unchanged.
        CoachDetailsActivity.deleteComment(owner.adapter.activity, false, owner.item.getComment_id());
    }
}
