package app.live.chat;

import com.hyphenate.EMValueCallBack;
import com.landeria.ccs.ui.media.OpenClassQuestionsFragment;

import app.config.AppState;

/**
 * Join result for the questions fragment's chat room. Success shows nothing; failure shows a toast
 * built from AppState.streamingText.
 */
public class OpenClassQuestionsJoinCallback implements EMValueCallBack {

    public final OpenClassQuestionsFragment fragment;

    public OpenClassQuestionsJoinCallback(OpenClassQuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object room) {

    }

    @Override
    public void onError(int error, String errorMsg) {
        fragment.showToast("加入" + AppState.streamingText + "室失败");
    }
}
