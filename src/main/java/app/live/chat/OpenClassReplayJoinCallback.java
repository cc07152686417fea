package app.live.chat;

import com.hyphenate.EMValueCallBack;
import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

import app.config.AppState;

/**
 * Join result for the replay activity's chat room. Success shows nothing; failure shows a toast
 * built from AppState.streamingText.
 */
public class OpenClassReplayJoinCallback implements EMValueCallBack {

    public final OpenClassCourseReplayVideoActivity activity;

    public OpenClassReplayJoinCallback(OpenClassCourseReplayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object room) {

    }

    @Override
    public void onError(int error, String errorMsg) {
        activity.showToast("加入" + AppState.streamingText + "室失败");
    }
}
