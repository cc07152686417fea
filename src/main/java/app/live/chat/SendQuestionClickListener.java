/*
 * Sends whatever is in the live questions input box through the fragment's sendText when the send
 * control is tapped.
 */
package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.LiveQuestionsFragment;

public class SendQuestionClickListener implements View.OnClickListener {
    private final LiveQuestionsFragment fragment;

    public SendQuestionClickListener(LiveQuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The raw text is passed unchanged. Any trimming or empty-text check is left to sendText.
        String toSendText = fragment.etLiveQuestionsInputBox.getText().toString();
        LiveQuestionsFragment.sendText(fragment, toSendText);
    }
}
