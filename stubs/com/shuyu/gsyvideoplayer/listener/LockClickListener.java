/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here: plain
 * views that keep what they are given and report prepared and fullscreen through the app's
 * callbacks. They decode nothing.
 */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/** Told when the fullscreen lock is tapped, with the new lock state. */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
