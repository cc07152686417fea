/*
 * Opens the room management screen from the live questions fragment. It passes the room id from
 * the fragment's live data. Exceptions are logged instead of being thrown.
 */
package app.live.chat;

import android.view.View;

import app.ui2.Logger;
import com.landeria.ccs.ui.media.LiveQuestionsFragment;
import com.landeria.ccs.ui.media.LiveRoomManagementActivity;

public class ManageRoomQuestionsClickListener implements View.OnClickListener {
    private final LiveQuestionsFragment fragment;

    public ManageRoomQuestionsClickListener(LiveQuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // This reads getChatrooms_id, a different getter from the one the replay screen's
            // listener uses.
            LiveRoomManagementActivity.start(LiveQuestionsFragment.getFragmentContext(fragment), LiveQuestionsFragment.getLiveData(fragment).getChatrooms_id());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
