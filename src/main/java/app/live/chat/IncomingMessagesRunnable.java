/*
 * Processes a batch of received chat messages. For each text message, in order, it posts an app
 * event carrying the message text. It then passes the message to the activity's handleMessage.
 * Messages of any other body type are skipped entirely.
 */
package app.live.chat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

import java.util.List;

import app.util.AppUtils;

public class IncomingMessagesRunnable implements Runnable {
    private final OpenClassCourseReplayVideoActivity activity;
    /**
     * Raw list; every element must be an EMMessage or the loop's cast throws.
     */
    private final List messages;
    public IncomingMessagesRunnable(OpenClassCourseReplayVideoActivity activity, List messages) {
        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public void run() {
        for (EMMessage message : (List<EMMessage>) messages) {
            // Only text messages are shown; any other body type is skipped.
            if (!(message.getBody() instanceof EMTextMessageBody)) continue;
            // Code 10 with the given flag lets subscribers pick out incoming chat text from other
            // events.
            AppUtils.postEvent(new EventMessage.Builder()
                    .setCode(10)
                    .setFlag("im_chat_msg_accept")
                    .setData(((EMTextMessageBody) message.getBody()).getMessage()).create());
            // The event is posted before the activity handles the message. The third argument is
            // passed as null.
            OpenClassCourseReplayVideoActivity.handleMessage(activity, message, null);
        }
    }
}
