/*
 * Removes one picked picture at the position captured when the listener was created, then redraws
 * the picture views.
 */
package app.coach.details.ui;

import android.view.View;

import com.landeria.ccs.ui.coach.CoachPostCommentActivity;

public class RemoveImageClickListener implements View.OnClickListener {
    public final CoachPostCommentActivity activity;
    public final int position;

    public RemoveImageClickListener(CoachPostCommentActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // If the list has shrunk so that the position is out of range, the exception is swallowed
        // and the views are not refreshed.
        try {
            CoachPostCommentActivity.getPictures(activity).remove(position);
            CoachPostCommentActivity.refreshPicViewsStatic(activity);
        } catch (Exception exception) {
            /* empty */
        }
    }
}
