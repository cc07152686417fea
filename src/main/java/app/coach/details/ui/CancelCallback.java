package app.coach.details.ui;

import com.landeria.ccs.ui.coach.CoachPostCommentActivity;

import app.album.a_2;

public class CancelCallback implements a_2 {
    public final CoachPostCommentActivity activity;

    public CancelCallback(CoachPostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void j(Object object) {
        String result = (String) object;
        // The picture views are refreshed before the cancel toast.
        CoachPostCommentActivity.refreshPicViewsStatic(activity);
        activity.showToast("取消");
    }
}
