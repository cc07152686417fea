/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here: plain
 * views that keep what they are given and report prepared and fullscreen through the app's
 * callbacks. They decode nothing.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.List;

/**
 * The one playback of the process. It decodes nothing: preparing a url reports prepared to the
 * owning player on the main thread (an empty url reports an error), and the play position is a
 * clock that runs while playing.
 */
public class GSYVideoManager {
    /** Reported for a url that cannot be opened (MediaPlayer.MEDIA_ERROR_UNKNOWN). */
    public static final int MEDIA_ERROR_UNKNOWN = 1;

    private static GSYVideoManager videoManager;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private List<VideoOptionModel> optionModelList;
    private String playUrl;
    private boolean cacheWithPlay;
    /** Counts prepares and releases, so a report meant for an earlier one is dropped. */
    private int generation;
    private boolean playing;
    private long playedTime;
    private long startedAt;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /**
     * Leaves fullscreen if a fullscreen player is showing in the context's activity.
     *
     * @return true when a fullscreen player was found (the back press is used up)
     */
    public static boolean backFromWindowFull(Context context) {
        ViewGroup vp = CommonUtil.getContentView(context);
        if (vp == null) return false;
        View oldF = vp.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (oldF == null) return false;
        if (instance().lastListener() != null) {
            instance().lastListener().onBackFullscreen();
        }
        return true;
    }

    /** Ends the current playback: its player goes back to normal and the url is dropped. */
    public static void releaseAllVideos() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public boolean isCacheWithPlay() {
        return cacheWithPlay;
    }

    /** Opens the url; prepared (or, for an empty url, an error) follows on the main thread. */
    public void prepare(final String url, boolean cacheWithPlay) {
        final int current = ++generation;
        this.playUrl = url;
        this.cacheWithPlay = cacheWithPlay;
        playing = false;
        playedTime = 0;
        startedAt = 0;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (current != generation || listener == null) return;
                if (TextUtils.isEmpty(url)) {
                    listener.onError(MEDIA_ERROR_UNKNOWN, 0);
                } else {
                    listener.onPrepared();
                }
            }
        });
    }

    public void start() {
        if (playUrl == null || playing) return;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
    }

    public void pause() {
        if (!playing) return;
        playedTime = getCurrentPosition();
        playing = false;
        startedAt = 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Moves the clock; seek complete follows on the main thread. */
    public void seekTo(long position) {
        if (playUrl == null) return;
        playedTime = Math.max(0, position);
        if (playing) startedAt = SystemClock.uptimeMillis();
        final int current = generation;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (current == generation && listener != null) listener.onSeekComplete();
            }
        });
    }

    public long getCurrentPosition() {
        if (playing) return playedTime + SystemClock.uptimeMillis() - startedAt;
        return playedTime;
    }

    /** Nothing is decoded, so the length is not known. */
    public long getDuration() {
        return 0;
    }

    public void releaseMediaPlayer() {
        generation++;
        playUrl = null;
        playing = false;
        playedTime = 0;
        startedAt = 0;
    }
}
