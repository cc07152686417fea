/*
 * Holds back the player until the page's enter transition has finished; the start, cancel, pause
 * and resume events are ignored.
 */
package app.client.main.ui.media;

import android.transition.Transition;

import com.landeria.ccs.ui.media.OnlyVideoPlayerActivity;

/**
 * Starts playback once the shared-element enter transition has ended, then stops listening.
 */
public class TransitionEndListener implements Transition.TransitionListener {
    public final OnlyVideoPlayerActivity activity;

    public TransitionEndListener(OnlyVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        activity.videoPlayer.startPlayLogic();
        // Removing itself means any later run of the same transition object cannot start playback
        // a second time.
        transition.removeListener(this);
    }

    @Override
    public void onTransitionStart(Transition transition) {}

    @Override
    public void onTransitionCancel(Transition transition) {}

    @Override
    public void onTransitionPause(Transition transition) {}

    @Override
    public void onTransitionResume(Transition transition) {}
}
