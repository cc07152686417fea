/*
 * On tab selection, fills the shared video adapter with either the textbook video list or the
 * playback list, choosing by the tab's label text.
 */
package app.textbook.ui;

import android.text.TextUtils;

import com.google.android.material.tabs.TabLayout;
import com.landeria.ccs.ui.textbook.TextBookDetailsActivity;

import app.config.AppState;
import app.ui2.Logger;

/**
 * 选项卡选择监听器
 */
public class TextBookTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final TextBookDetailsActivity activity;

    public TextBookTabSelectedListener(TextBookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            // The label is matched first against the literal in this branch, then against
            // AppState.streamingText turned into a string. A tab matching neither leaves the
            // adapter's data unchanged.
            if (TextUtils.equals(tab.getText(), "")) {
                TextBookDetailsActivity.getVideoAdapter(activity)
                        .setData(TextBookDetailsActivity.getVideoList(activity));
            } else if (TextUtils.equals(tab.getText(), AppState.streamingText + "")) {
                TextBookDetailsActivity.getVideoAdapter(activity)
                        .setData(TextBookDetailsActivity.getPlaybackList(activity));
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
