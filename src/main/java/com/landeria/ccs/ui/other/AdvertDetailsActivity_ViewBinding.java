/*
 * Binds AdvertDetailsActivity's views in the Butter Knife style. The constructor looks up each
 * view id in the source view and stores it in the activity's public fields, and unbind clears
 * those fields once.
 */
package com.landeria.ccs.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.landeria.ccs.R;

public class AdvertDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, which sets it to null to mark the binding as cleared.
     */
    public AdvertDetailsActivity target;

    public AdvertDetailsActivity_ViewBinding(AdvertDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the source view or has a different type;
        // the quoted field name is used in the error message.
        target.gsyVodVideo = Utils.findRequiredViewAsType(source, R.id.gsy_vod_video, "field 'gsyVodVideo'", StandardGSYVideoPlayer.class);
        target.tvTextBookDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_text_book_details_title, "field 'tvTextBookDetailsTitle'", TextView.class);
        target.tvTextBookDetailsSubheading = Utils.findRequiredViewAsType(source, R.id.tv_text_book_details_subheading, "field 'tvTextBookDetailsSubheading'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.rv_text_book_details_list, "field 'rvTextBookDetailsList'", RecyclerView.class);
        target.srlTextBookDetails = Utils.findRequiredViewAsType(source, R.id.srl_text_book_details, "field 'srlTextBookDetails'", SmartRefreshLayout.class);
        target.ivAdvertDetails = Utils.findRequiredViewAsType(source, R.id.iv_advert_details, "field 'ivAdvertDetails'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdvertDetailsActivity target = this.target;
        // A second unbind call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields assigned in the constructor are cleared here.
        target.gsyVodVideo = null;
        target.tvTextBookDetailsTitle = null;
        target.tvTextBookDetailsSubheading = null;
        target.srlTextBookDetails = null;
        target.ivAdvertDetails = null;
    }
}
