/*
 * Sends the composed comment. With any media type other than 0, it uploads the media first;
 * otherwise it submits the comment at once, with an empty string where the uploaded media value
 * would go.
 */
package app.coach.details.ui;

import android.view.View;

import com.landeria.ccs.ui.coach.CoachPostCommentActivity;

public class CoachPostCommentSubmitClickListener implements View.OnClickListener {
    public final CoachPostCommentActivity activity;

    public CoachPostCommentSubmitClickListener(CoachPostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (CoachPostCommentActivity.getMediaType(activity) != 0) {
            CoachPostCommentActivity.uploadMedia(activity);
        } else {
            CoachPostCommentActivity.submitComment(activity, "");
        }
    }
}
