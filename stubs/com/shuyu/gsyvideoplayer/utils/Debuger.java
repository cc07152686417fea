/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here: plain
 * views that keep what they are given and report prepared and fullscreen through the app's
 * callbacks. They decode nothing.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/** The player's log; silent until enabled. */
public class Debuger {
    static final String LOG_TAG = "GSYVideoPlayer";
    static boolean DEBUG_TAG = false;

    public static void enable() {
        DEBUG_TAG = true;
    }

    public static void disable() {
        DEBUG_TAG = false;
    }

    public static boolean getDebugMode() {
        return DEBUG_TAG;
    }

    public static void printfLog(String log) {
        if (DEBUG_TAG && log != null) Log.i(LOG_TAG, log);
    }

    public static void printfError(String log) {
        if (DEBUG_TAG && log != null) Log.e(LOG_TAG, log);
    }
}
