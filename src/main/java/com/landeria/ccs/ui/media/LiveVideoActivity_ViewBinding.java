/*
 * Binds the three views of LiveVideoActivity by id into its public fields and clears them again in
 * unbind.
 */
package com.landeria.ccs.ui.media;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landeria.ccs.R;
import com.landeria.ccs.widget.LiveGsyVideoPlayer;

public class LiveVideoActivity_ViewBinding implements Unbinder {
    public LiveVideoActivity target;

    public LiveVideoActivity_ViewBinding(LiveVideoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or has another
        // type, so a layout change fails here at bind time.
        target.gsyLiveVideo = Utils.findRequiredViewAsType(source, R.id.gsy_live_video, "field 'gsyLiveVideo'", LiveGsyVideoPlayer.class);
        target.tabLiveVideo = Utils.findRequiredViewAsType(source, R.id.tab_live_video, "field 'tabLiveVideo'", TabLayout.class);
        target.vpLiveVideo = Utils.findRequiredViewAsType(source, R.id.vp_live_video, "field 'vpLiveVideo'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LiveVideoActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a failure while nulling them still counts the
        // binding as cleared.
        this.target = null;

        target.gsyLiveVideo = null;
        target.tabLiveVideo = null;
        target.vpLiveVideo = null;
    }
}
