package lib.app.core.ui.media;

import android.view.View;

import com.landeria.ccs.ui.media.LiveDelChatUserActivity;

/**
 * The search icon: filters the visitor list by the nickname typed.
 */
public class SearchClickListener implements View.OnClickListener {
    public final LiveDelChatUserActivity activity;

    public SearchClickListener(LiveDelChatUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.filterUsers();
    }
}
