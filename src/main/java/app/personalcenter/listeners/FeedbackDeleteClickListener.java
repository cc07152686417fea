/*
 * Removes one picked feedback image, at the position fixed at construction, from the activity's
 * album file list, then redraws the picture views.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.FeedbackActivity;

public class FeedbackDeleteClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final int position;

    public FeedbackDeleteClickListener(FeedbackActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // A position past the list end throws here, and the catch skips the redraw.
            FeedbackActivity.getAlbumFiles(activity).remove(position);
            FeedbackActivity.refreshPicViews(activity);
        } catch (Exception e) {
        }
    }
}
