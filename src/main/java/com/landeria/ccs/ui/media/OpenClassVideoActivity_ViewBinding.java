/*
 * Looks up the player, the cover, the next-session texts, the tab strip and the pager in the
 * activity's root view and stores each in the matching OpenClassVideoActivity field. unbind then
 * sets all of them back to null.
 */
package com.landeria.ccs.ui.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landeria.ccs.R;
import com.landeria.ccs.widget.LiveGsyVideoPlayer;

/**
 * Binds the views of activity_open_class_video to the activity fields.
 */
public class OpenClassVideoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, so a second call throws.
     */
    public OpenClassVideoActivity target;

    public OpenClassVideoActivity_ViewBinding(OpenClassVideoActivity target, View source) {
        this.target = target;

        // Looked up as LiveGsyVideoPlayer, the type the field is declared with, so a view of
        // another class under this id makes the constructor throw.
        target.gsyLiveVideo = Utils.findRequiredViewAsType(source, R.id.gsy_live_video, "field 'gsyLiveVideo'", LiveGsyVideoPlayer.class);
        target.relLiveVideoThumb = Utils.findRequiredViewAsType(source, R.id.rel_live_video_thumb, "field 'relLiveVideoThumb'", RelativeLayout.class);
        target.ivLiveVideoThumb = Utils.findRequiredViewAsType(source, R.id.iv_live_video_thumb, "field 'ivLiveVideoThumb'", ImageView.class);
        target.tvLiveVideoNextTime = Utils.findRequiredViewAsType(source, R.id.tv_live_video_next_time, "field 'tvLiveVideoNextTime'", TextView.class);
        target.tvLiveVideoNextContent = Utils.findRequiredViewAsType(source, R.id.tv_live_video_next_content, "field 'tvLiveVideoNextContent'", TextView.class);
        target.tabLiveVideo = Utils.findRequiredViewAsType(source, R.id.tab_live_video, "field 'tabLiveVideo'", TabLayout.class);
        target.vpLiveVideo = Utils.findRequiredViewAsType(source, R.id.vp_live_video, "field 'vpLiveVideo'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OpenClassVideoActivity target = this.target;
        // Refuses a second unbind instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gsyLiveVideo = null;
        target.relLiveVideoThumb = null;
        target.ivLiveVideoThumb = null;
        target.tvLiveVideoNextTime = null;
        target.tvLiveVideoNextContent = null;
        target.tabLiveVideo = null;
        target.vpLiveVideo = null;
    }
}
