/*
 * Binds OnlyVideoPlayerActivity's player view by id into its videoPlayer field and clears it again
 * in unbind.
 */
package com.landeria.ccs.ui.media;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.landeria.ccs.R;

public class OnlyVideoPlayerActivity_ViewBinding implements Unbinder {
    public OnlyVideoPlayerActivity target;

    public OnlyVideoPlayerActivity_ViewBinding(OnlyVideoPlayerActivity target, View source) {
        this.target = target;

        // A missing or wrongly typed view with this id throws at bind time.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.gsy_only_video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    }

    @Override
    public void unbind() {
        OnlyVideoPlayerActivity target = this.target;
        // A second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
    }
}
