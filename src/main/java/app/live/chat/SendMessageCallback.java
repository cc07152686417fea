/*
 * Completion callback for sending a question message. On success it hands the UI update to
 * SendQuestionRunnable on the host activity's main thread; on any error it logs the code and tells
 * the user they are muted.
 */
package app.live.chat;

import com.hyphenate.EMCallBack;
import com.landeria.ccs.ui.media.OpenClassQuestionsFragment;

import app.ui2.Logger;

/**
 * description: 消息发送的回调
 */
public class SendMessageCallback implements EMCallBack {
    public final OpenClassQuestionsFragment fragment;
    public final String content;

    public SendMessageCallback(OpenClassQuestionsFragment fragment, String content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void onSuccess() {
        // runOnUiThread moves the input and list changes onto the main thread, away from the
        // thread the callback runs on.
        OpenClassQuestionsFragment.getHostActivity(fragment).runOnUiThread(new SendQuestionRunnable(this));
    }

    @Override
    public void onError(int code, String error) {
        Logger.error("==onError===" + code + "==" + error);
        // Every error code gets the same muted toast, whatever the actual cause.
        fragment.showToast("您已被禁言");
    }

    @Override
    public void onProgress(int progress, String status) {
        Logger.error("==onProgress===" + progress + "==" + status);
    }
}
