/*
 * Wires a TextBookDetailsActivity to six of its views. The constructor looks up each view by id
 * inside the given root and stores it into the matching activity field, and unbind sets those
 * fields back to null. The constructor must run after the layout holding these ids exists, because
 * every lookup is required and fails when an id is absent or its view has another class. Each
 * binding can be unbound only once.
 */
package com.landeria.ccs.ui.textbook;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;
import com.landeria.ccs.widget.AudioGsyVideoPlayer;

public class TextBookDetailsActivity_ViewBinding implements Unbinder {
    public TextBookDetailsActivity target;

    public TextBookDetailsActivity_ViewBinding(TextBookDetailsActivity target, View source) {
        // Kept so unbind can reach the same activity later; it becomes null once unbind has run.
        this.target = target;

        // The quoted field description is used in the error that is thrown when this view is
        // missing or of the wrong type.
        target.srlTextBookDetails = Utils.findRequiredViewAsType(source, R.id.srl_text_book_details, "field 'srlTextBookDetails'", SmartRefreshLayout.class);
        target.tabTextBookDetailsAudio = Utils.findRequiredViewAsType(source, R.id.tab_text_book_details_audio, "field 'tabTextBookDetailsAudio'", TabLayout.class);
        target.audioPlayer = Utils.findRequiredViewAsType(source, R.id.gsy_text_book_details_audio, "field 'audioPlayer'", AudioGsyVideoPlayer.class);
        target.rvTextBookDetailsImg = Utils.findRequiredViewAsType(source, R.id.rv_text_book_details_img, "field 'rvTextBookDetailsImg'", RecyclerView.class);
        target.tabTextBookDetailsVideo = Utils.findRequiredViewAsType(source, R.id.tab_text_book_details_video, "field 'tabTextBookDetailsVideo'", TabLayout.class);
        target.rvTextBookDetailsVideo = Utils.findRequiredViewAsType(source, R.id.rv_text_book_details_video, "field 'rvTextBookDetailsVideo'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TextBookDetailsActivity target = this.target;
        // A second call finds the target already cleared and throws, so the same binding can't be
        // released twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.srlTextBookDetails = null;
        target.tabTextBookDetailsAudio = null;
        target.audioPlayer = null;
        target.rvTextBookDetailsImg = null;
        target.tabTextBookDetailsVideo = null;
        target.rvTextBookDetailsVideo = null;
    }
}
