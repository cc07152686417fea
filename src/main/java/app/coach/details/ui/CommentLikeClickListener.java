/*
 * Forwards a tap on a comment's like control to the coach details activity held by the adapter.
 */
package app.coach.details.ui;

import android.view.View;

import com.landeria.ccs.ui.coach.CoachDetailsActivity;

public class CommentLikeClickListener implements View.OnClickListener {
    public final CommentListAdapter adapter;
    public final int position;

    public CommentLikeClickListener(CommentListAdapter adapter, int position) {
        this.adapter = adapter;
        // The position is fixed when the listener is built, so the listener has to be recreated
        // whenever its row is bound to another item.
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Action code 1 is forwarded with the adapter position.
        CoachDetailsActivity.onCommentAction(adapter.activity, 1, position);
    }
}
