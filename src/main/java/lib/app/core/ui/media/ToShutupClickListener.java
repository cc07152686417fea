package lib.app.core.ui.media;

import android.view.View;

import com.landeria.ccs.ui.media.LiveDelChatUserActivity;

/**
 * The confirm button of the visitor list: removes the ticked visitors from the room.
 */
public class ToShutupClickListener implements View.OnClickListener {
    public final LiveDelChatUserActivity activity;

    public ToShutupClickListener(LiveDelChatUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty selection stops here with a toast, so no request is made.
        if (LiveDelChatUserActivity.getSelectedNames(activity).size() == 0) {
            activity.showToast("请先选择后再操作");
            return;
        }
        LiveDelChatUserActivity.submitDelete(activity);
    }
}
