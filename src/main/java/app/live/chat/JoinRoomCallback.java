package app.live.chat;

import com.hyphenate.EMValueCallBack;
import com.landeria.ccs.ui.media.LiveQuestionsFragment;

import app.config.AppState;

/**
 * Joining succeeds silently; only a failure is reported.
 */
public class JoinRoomCallback implements EMValueCallBack {
    private final LiveQuestionsFragment fragment;

    public JoinRoomCallback(LiveQuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object room) {
    }

    @Override
    public void onError(int error, String errorMsg) {
        // The failure toast is built around AppState.streamingText; the error code and text are not
        // shown.
        fragment.showToast("加入" + AppState.streamingText + "室失败");
    }
}
