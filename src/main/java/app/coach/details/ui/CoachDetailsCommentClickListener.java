/*
 * Opens the post-comment screen for the coach shown on the details activity when the view is
 * tapped, passing a context and the coach id read from that activity.
 */
package app.coach.details.ui;

import android.view.View;

import com.landeria.ccs.ui.coach.CoachDetailsActivity;
import com.landeria.ccs.ui.coach.CoachPostCommentActivity;

public class CoachDetailsCommentClickListener implements View.OnClickListener {
    public final CoachDetailsActivity activity;

    public CoachDetailsCommentClickListener(CoachDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CoachPostCommentActivity.start(CoachDetailsActivity.getPostCommentContext(activity), CoachDetailsActivity.getCoachId(activity));
    }
}
