/*
 * Completion callback for sending a replay comment. Success runs OpenClassReplaySendRunnable with
 * the stored content on the activity's UI thread. Errors are logged and shown as a fixed toast,
 * and progress is only logged.
 */
package app.live.chat;

import com.hyphenate.EMCallBack;
import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

import app.ui2.Logger;

public class OpenClassReplaySendCallback implements EMCallBack {

    public final OpenClassCourseReplayVideoActivity activity;
    public final String content;

    public OpenClassReplaySendCallback(OpenClassCourseReplayVideoActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onSuccess() {
        // The runnable touches the input box and the adapter, so it is posted to the UI thread
        // instead of running in this callback.
        activity.runOnUiThread(new OpenClassReplaySendRunnable(this));
    }

    @Override
    public void onError(int code, String error) {
        Logger.error("==onError===" + code + "==" + error);
        activity.showToast("您已被禁言");
    }

    @Override
    public void onProgress(int progress, String status) {
        Logger.error("==onProgress===" + progress + "==" + status);
    }
}
