/*
 * Sends the text typed into the fullscreen player's danmaku box. Empty input gets a toast; any
 * other text is posted as an event with code 11, and the input area is then hidden and cleared.
 */
package app.live.chat;

import android.text.TextUtils;
import android.view.View;

import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.widget.LiveGsyVideoPlayer;

import app.ui2.Logger;
import app.util.AppUtils;

/**
 * description: 发送弹幕点击事件
 */
public class SendDanmakuClickListener implements View.OnClickListener {
    /**
     * Held only to reach the video activity and, through it, the current player.
     */
    public final VideoPlayStateListener listener;

    public SendDanmakuClickListener(VideoPlayStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        try {
            // The current player is cast to LiveGsyVideoPlayer. A failed cast or a missing view
            // lands in the catch below and is only logged.
            LiveGsyVideoPlayer player = (LiveGsyVideoPlayer) listener.activity.gsyLiveVideo.getCurrentPlayer();
            String content = player.getEtDanmakuInputBox().getText().toString().trim();
            // The text is trimmed first, so input made only of spaces counts as empty and is not
            // sent.
            if (TextUtils.isEmpty(content)) {
                AppUtils.showToast(listener.activity.getToastContext(listener.activity), "内容不能为空");
                return;
            } else {
                AppUtils.postEvent(
                        new EventMessage.Builder()
                                .setCode(11)
                                .setData(content)
                                .create());

                //隐藏输入框
                player.getRelDanmakuLayout().setVisibility(View.GONE);
                //清空输入框内容
                player.getEtDanmakuInputBox().setText("");
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
