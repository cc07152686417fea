/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here: plain
 * views that keep what they are given and report prepared and fullscreen through the app's
 * callbacks. They decode nothing.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.view.Window;

/** Small helpers shared by the player classes. */
public class CommonUtil {

    /** The activity behind a context, or null. */
    public static Activity scanForActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) return (Activity) context;
        if (context instanceof ContextWrapper) return scanForActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    /** The activity's content view, where the fullscreen player goes; null without an activity. */
    public static ViewGroup getContentView(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) return null;
        return (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
    }
}
