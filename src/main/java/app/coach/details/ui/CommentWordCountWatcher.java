/*
 * Keeps the composer's counter label in step with the text, showing the current length over 200
 * after each change; the other two callbacks do nothing.
 */
package app.coach.details.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.landeria.ccs.ui.coach.CoachPostCommentActivity;

public class CommentWordCountWatcher implements TextWatcher {
    public final CoachPostCommentActivity activity;

    public CommentWordCountWatcher(CoachPostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int start, int before, int count) {
        // Length counts UTF-16 chars, so a 12-char text shows 12/200.
        activity.tvCoachPostCommentWordNum.setText(charsequence.length() + "/200");
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
