/*
 * Handles the album picker's cancel by redrawing the picture slots from the activity's current
 * list and showing a short cancel toast; the result object is ignored.
 */
package app.coach.details.ui;

import com.landeria.ccs.ui.coach.CoachPostCommentActivity;

import app.album.ResultCallback;

public class CancelCallback implements ResultCallback {
    public final CoachPostCommentActivity activity;

    public CancelCallback(CoachPostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object object) {
        CoachPostCommentActivity.refreshPicViewsStatic(activity);
        activity.showToast("取消");
    }
}
