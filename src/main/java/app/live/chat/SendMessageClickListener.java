package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

public class SendMessageClickListener implements View.OnClickListener {
    private final OpenClassCourseReplayVideoActivity activity;

    public SendMessageClickListener(OpenClassCourseReplayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The text is taken as typed, not trimmed and possibly empty.
        String toSendText = activity.etOpenClassCourseReplayVideoInputBox.getText().toString();
        // It is kept with the replay's comments first, then sent to the room with the same text.
        OpenClassCourseReplayVideoActivity.addComment(activity, toSendText);
        OpenClassCourseReplayVideoActivity.sendComment(activity, toSendText);
    }
}
