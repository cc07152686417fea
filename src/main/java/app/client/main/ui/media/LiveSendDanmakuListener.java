/*
 * Reads the danmaku text from whichever player getCurrentPlayer returns and posts it for another
 * part of the app to send. The text is never sent from here.
 */
package app.client.main.ui.media;

import android.text.TextUtils;
import android.view.View;

import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.ui.media.LiveVideoActivity;
import com.landeria.ccs.widget.LiveGsyVideoPlayer;

import app.ui2.Logger;
import app.util.AppUtils;

/**
 * The fullscreen danmaku send button of the live page: the text goes out as event 11, which the
 * chat room sends.
 */
public class LiveSendDanmakuListener implements View.OnClickListener {
    public final LiveVideoCallback callback;

    public LiveSendDanmakuListener(LiveVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        try {
            // The cast assumes the current player is a LiveGsyVideoPlayer; any failure, a failed
            // cast included, is logged by the catch below.
            LiveGsyVideoPlayer player = (LiveGsyVideoPlayer) callback.activity.gsyLiveVideo.getCurrentPlayer();
            String content = player.getEtDanmakuInputBox().getText().toString().trim();
            // Trimming first means input made only of spaces counts as empty: the toast shows and
            // nothing is posted.
            if (TextUtils.isEmpty(content)) {
                AppUtils.showToast(LiveVideoActivity.getLiveContext(callback.activity), "内容不能为空");
                return;
            }
            // The input is hidden and cleared only after posting, so an empty send keeps the box
            // open for another try.
            AppUtils.postEvent(new EventMessage.Builder().setCode(11).setData(content).create());

            //隐藏输入框
            player.getRelDanmakuLayout().setVisibility(View.GONE);
            //清空输入框内容
            player.getEtDanmakuInputBox().setText("");
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
