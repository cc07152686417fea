/*
 * Handles a batch of received chat messages. Each text message has its text broadcast as an accept
 * event with code 10, and then the questions fragment is asked to fetch the sender's user info so
 * the message can be listed under a name.
 */
package app.live.chat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.ui.media.OpenClassQuestionsFragment;

import java.util.List;

import app.util.AppUtils;

/**
 * description: 收到消息后发送通知并逐条处理
 */
public class ReceiveMessagesRunnable implements Runnable {
    public final OpenClassQuestionsFragment fragment;
    /**
     * A raw list: run casts it to List<EMMessage>, so every element must be an EMMessage or the
     * loop throws ClassCastException.
     */
    public final List messages;

    public ReceiveMessagesRunnable(OpenClassQuestionsFragment fragment, List messages) {
        this.fragment = fragment;
        this.messages = messages;
    }

    @Override
    public void run() {
        // Each text message posts its accept event first, then requests the sender's info with no
        // broadcast content; other messages are skipped.
        for (EMMessage message : (List<EMMessage>) messages) {
            // Messages with image, voice or other non-text bodies post no event and trigger no
            // user-info request.
            if (!(message.getBody() instanceof EMTextMessageBody)) continue;
            AppUtils.postEvent(
                    new EventMessage.Builder()
                            .setCode(10)
                            .setFlag("im_chat_msg_accept")
                            .setData(((EMTextMessageBody) message.getBody()).getMessage())
                            .create());
            OpenClassQuestionsFragment.requestUserInfo(fragment, message, null);
        }
    }
}
