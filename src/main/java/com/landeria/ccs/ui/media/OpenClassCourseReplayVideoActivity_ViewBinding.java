/*
 * Looks up seven views in the given root view by resource id and stores each in the matching field
 * of the replay video activity. unbind later sets every one of those fields back to null, so the
 * activity stops holding the views. The constructor has to run after the layout is in place,
 * because each lookup is required.
 */
package com.landeria.ccs.ui.media;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.landeria.ccs.R;

/**
 * Binds the views of activity_open_class_course_replay_video to the activity fields.
 */
public class OpenClassCourseReplayVideoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity that unbind clears. It is set to null on the first unbind, which is how a
     * second call is detected.
     */
    public OpenClassCourseReplayVideoActivity target;

    /**
     * source is the root that is searched. A missing id, or a view of another class, makes the
     * lookup throw, and the quoted field name is put in the message.
     */
    public OpenClassCourseReplayVideoActivity_ViewBinding(OpenClassCourseReplayVideoActivity target, View source) {
        this.target = target;

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.gsy_open_class_course_replay_video, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
        target.srlOpenClassCourseReplayVideoComment = Utils.findRequiredViewAsType(source, R.id.srl_open_class_course_replay_video_comment, "field 'srlOpenClassCourseReplayVideoComment'", SmartRefreshLayout.class);
        target.rvOpenClassCourseReplayVideoComment = Utils.findRequiredViewAsType(source, R.id.rv_open_class_course_replay_video_comment, "field 'rvOpenClassCourseReplayVideoComment'", RecyclerView.class);
        target.etOpenClassCourseReplayVideoInputBox = Utils.findRequiredViewAsType(source, R.id.et_open_class_course_replay_video_input_box, "field 'etOpenClassCourseReplayVideoInputBox'", EditText.class);
        target.btOpenClassCourseReplayVideoSend = Utils.findRequiredViewAsType(source, R.id.bt_open_class_course_replay_video_send, "field 'btOpenClassCourseReplayVideoSend'", Button.class);
        target.linOpenClassCourseReplayVideoManagement = Utils.findRequiredViewAsType(source, R.id.lin_open_class_course_replay_video_management, "field 'linOpenClassCourseReplayVideoManagement'", LinearLayout.class);
        target.tvOpenClassCourseReplayVideoManagement = Utils.findRequiredViewAsType(source, R.id.tv_open_class_course_replay_video_management, "field 'tvOpenClassCourseReplayVideoManagement'", TextView.class);
    }

    @Override
    public void unbind() {
        OpenClassCourseReplayVideoActivity target = this.target;
        // A second unbind finds target already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding drops its own reference to the activity as
        // well.
        this.target = null;

        target.videoPlayer = null;
        target.srlOpenClassCourseReplayVideoComment = null;
        target.rvOpenClassCourseReplayVideoComment = null;
        target.etOpenClassCourseReplayVideoInputBox = null;
        target.btOpenClassCourseReplayVideoSend = null;
        target.linOpenClassCourseReplayVideoManagement = null;
        target.tvOpenClassCourseReplayVideoManagement = null;
    }
}
