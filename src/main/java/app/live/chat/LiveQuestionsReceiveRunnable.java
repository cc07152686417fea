/*
 * Walks a batch of received chat messages. For each text message it posts an event carrying that
 * text, then asks the fragment to look up the sender.
 */
package app.live.chat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.ui.media.LiveQuestionsFragment;

import app.util.AppUtils;

import java.util.List;

public class LiveQuestionsReceiveRunnable implements Runnable {

    public final LiveQuestionsFragment fragment;
    public final List messages;

    public LiveQuestionsReceiveRunnable(LiveQuestionsFragment fragment, List messages) {
        this.fragment = fragment;
        this.messages = messages;
    }

    @Override
    public void run() {
        // The raw list is cast to EMMessage elements, so an element of any other type throws
        // ClassCastException at this loop.
        for (EMMessage message : (List<EMMessage>)messages) {

            // Only text messages are shown; a non-text message is skipped.
            if (!(message.getBody() instanceof EMTextMessageBody)) continue;
            AppUtils.postEvent(new EventMessage.Builder().setCode(10).setFlag("im_chat_msg_accept").setData(((EMTextMessageBody) message.getBody()).getMessage()).create());

            LiveQuestionsFragment.lookupSender(fragment, message, null);
        }
    }
}
