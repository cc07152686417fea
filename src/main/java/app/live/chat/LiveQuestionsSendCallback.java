/*
 * Completion callback for sending a chat text. Success hands the stored content to
 * LiveQuestionsSendRunnable on the host activity's UI thread, and failure logs the code and shows
 * a fixed toast.
 */
package app.live.chat;

import com.hyphenate.EMCallBack;
import com.landeria.ccs.ui.media.LiveQuestionsFragment;

import app.ui2.Logger;

public class LiveQuestionsSendCallback implements EMCallBack {

    public final LiveQuestionsFragment fragment;
    public final String content;

    public LiveQuestionsSendCallback(LiveQuestionsFragment fragment, String content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void onSuccess() {
        // The runnable edits the input box and the adapter, so it is posted to the UI thread
        // rather than run inside this callback.
        LiveQuestionsFragment.getHostActivity(fragment).runOnUiThread(new LiveQuestionsSendRunnable(this));
    }

    @Override
    public void onError(int code, String error) {
        Logger.error("==onError===" + code + "==" + error);
        fragment.showToast("您已被禁言");
    }

    @Override
    public void onProgress(int progress, String status) {
        Logger.error("==onProgress===" + progress + "==" + status);
    }
}
