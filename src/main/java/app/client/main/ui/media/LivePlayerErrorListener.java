package app.client.main.ui.media;

import com.landeria.ccs.ui.media.LiveVideoActivity;
import com.landeria.ccs.widget.LiveGsyVideoPlayer;

/**
 * Player errors of the live stream are ignored, as on the open-class page.
 */
public class LivePlayerErrorListener implements LiveGsyVideoPlayer.onPlayerErrorListener {

    public LivePlayerErrorListener(LiveVideoActivity activity) { }

    @Override
    public void onError(int error, int code) { }
}
