/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here: plain
 * views that keep what they are given and report prepared and fullscreen through the app's
 * callbacks. They decode nothing.
 */
package com.shuyu.gsyvideoplayer.listener;

/** What the manager reports to the player that currently owns playback. */
public interface GSYMediaPlayerListener {
    void onPrepared();

    void onCompletion();

    void onSeekComplete();

    void onError(int what, int extra);

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);
}
