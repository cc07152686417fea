/*
 * Click handler for the send button. It reads the current input box text and passes it unchanged
 * to OpenClassQuestionsFragment.sendText, with no trimming or empty check here.
 */
package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.OpenClassQuestionsFragment;

public class OpenClassQuestionsSendClickListener implements View.OnClickListener {

    public final OpenClassQuestionsFragment fragment;

    public OpenClassQuestionsSendClickListener(OpenClassQuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String inputText = fragment.etLiveQuestionsInputBox.getText().toString();
        OpenClassQuestionsFragment.sendText(fragment, inputText);
    }
}
