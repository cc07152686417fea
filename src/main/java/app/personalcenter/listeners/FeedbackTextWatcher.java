/*
 * Keeps the feedback character counter in step with the text on every change; the other two
 * callbacks are empty.
 */
package app.personalcenter.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.landeria.ccs.ui.personalcenter.FeedbackActivity;

public class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: 57 characters show as "57/200". This method does not cap the length.
        activity.tvFeedbackWordNum.setText(s.length() + "/200");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
