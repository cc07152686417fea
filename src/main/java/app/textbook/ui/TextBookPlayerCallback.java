/*
 * Passes the video player's prepared event to the text-book details activity, which marks its
 * player as ready. The fullscreen enter and quit callbacks have empty bodies.
 */
package app.textbook.ui;

import com.landeria.ccs.ui.textbook.TextBookDetailsActivity;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 播放器状态回调
 */
public class TextBookPlayerCallback extends GSYSampleCallBack {
    /**
     * The activity that onPrepared marks ready. It is set once in the constructor.
     */
    public final TextBookDetailsActivity activity;

    public TextBookPlayerCallback(TextBookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        TextBookDetailsActivity.setPlayerReady(activity, true);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }
}
