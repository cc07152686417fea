/*
 * Receives error callbacks from LiveGsyVideoPlayer. The constructor keeps no reference to the
 * activity, and onError takes no action.
 */
package app.live.chat;

import com.landeria.ccs.ui.media.OpenClassVideoActivity;
import com.landeria.ccs.widget.LiveGsyVideoPlayer;

/**
 * description: 播放器出错的监听事件
 */
public class PlayerErrorListener implements LiveGsyVideoPlayer.onPlayerErrorListener {
    public PlayerErrorListener(OpenClassVideoActivity activity) { }

    @Override
    public void onError(int error, int code) { }
}
