/*
 * Routes a click on the back button to the video activity's onBackPressed, so the button acts like
 * the system back key.
 */
package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.OpenClassVideoActivity;

/**
 * description: 返回按钮的组件
 */
public class BackClickListener implements View.OnClickListener {
    public final OpenClassVideoActivity activity;

    public BackClickListener(OpenClassVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
