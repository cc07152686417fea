/*
 * Takes the album's picked list, appends its first entry to the activity's picture list and
 * redraws the picture views.
 */
package app.coach.details.ui;

import com.landeria.ccs.ui.coach.CoachPostCommentActivity;

import app.ui2.Logger;
import app.album.ResultCallback;

import java.util.ArrayList;

public class MediaSelectCallback implements ResultCallback {
    public final CoachPostCommentActivity activity;

    public MediaSelectCallback(CoachPostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object object) {
        ArrayList list = (ArrayList) object;
        // An empty list throws on get(0); the exception is logged and the views are refreshed
        // anyway.
        try {
            CoachPostCommentActivity.getPictures(activity).add(list.get(0));
        } catch (Exception exception) {
            Logger.logException(exception);
        }
        CoachPostCommentActivity.refreshPicViewsStatic(activity);
    }
}
