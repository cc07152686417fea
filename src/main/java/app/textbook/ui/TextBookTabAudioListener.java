/*
 * Switches the audio player to the voice entry matching the selected tab, so the tab order must
 * match the order of the activity's voice list.
 */
package app.textbook.ui;

import com.google.android.material.tabs.TabLayout;
import com.landeria.ccs.ui.textbook.TextBookDetailsActivity;

import app.config.ServerUrls;
import app.ui2.Logger;

import java.util.List;

/**
 * 音频选项卡切换监听器
 */
public class TextBookTabAudioListener implements TabLayout.OnTabSelectedListener {
    public final TextBookDetailsActivity activity;

    public TextBookTabAudioListener(TextBookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            if (activity.audioPlayer != null) {
                // Each voice entry is a list whose element 1 is a path that gets joined to the
                // server host. A missing player skips the switch, and any index or cast error is
                // logged.
                activity.audioPlayer.setUp(ServerUrls.withHost((String) ((List) TextBookDetailsActivity.getVoiceList(activity).get(tab.getPosition())).get(1)), true, "");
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
