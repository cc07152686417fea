package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.OpenClassQuestionsFragment;

import app.support.common.text.StringUtils;

/**
 * Reads the input box and passes the text to sendText. Empty input is not filtered here.
 */
public class OpenClassQuestionsSendClickListener implements View.OnClickListener {

    public final OpenClassQuestionsFragment fragment;

    public OpenClassQuestionsSendClickListener(OpenClassQuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String inputText = StringUtils.getText(fragment.etLiveQuestionsInputBox);
        OpenClassQuestionsFragment.sendText(fragment, inputText);
    }
}
