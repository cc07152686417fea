/*
 * Click handler that opens LiveRoomManagementActivity for the open-class chat room id, read from
 * the fragment's open-class data.
 */
package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.LiveRoomManagementActivity;
import com.landeria.ccs.ui.media.OpenClassQuestionsFragment;

import app.ui2.Logger;

public class OpenClassQuestionsManageClickListener implements View.OnClickListener {

    public final OpenClassQuestionsFragment fragment;

    public OpenClassQuestionsManageClickListener(OpenClassQuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Any exception from getting the context or reading the room id, such as open-class data
        // being null, is logged and the click then does nothing.
        try {
            LiveRoomManagementActivity.start(OpenClassQuestionsFragment.getFragmentContext(fragment), OpenClassQuestionsFragment.getOpenClassData(fragment).getChatrooms_id());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
