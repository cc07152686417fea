/*
 * Sets the activity's view fields from a root view and clears them again. The constructor stores
 * the activity, then sets each field by finding its id under source with the expected type. unbind
 * drops the stored activity first and then nulls every field, so bindings can be cleared only once
 * per instance.
 */
package com.landeria.ccs.ui.coach;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.landeria.ccs.R;

public class CoachPostCommentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only from construction until the first unbind; unbind uses it to detect a repeated
     * call.
     */
    public CoachPostCommentActivity target;

    /**
     * source must contain every listed id. Each lookup is required, so one missing view, or one of
     * another type, fails the whole binding. The quoted field names are passed for that failure's
     * message.
     */
    public CoachPostCommentActivity_ViewBinding(CoachPostCommentActivity target, View source) {
        this.target = target;

        // Each id and type must stay in step with the matching BindView field in the activity; for
        // example, the content field is an EditText found by et_coach_post_comment_content.
        target.etCoachPostCommentContent = Utils.findRequiredViewAsType(
                source, R.id.et_coach_post_comment_content, "field 'etCoachPostCommentContent'", EditText.class);
        target.tvCoachPostCommentWordNum = Utils.findRequiredViewAsType(
                source, R.id.tv_coach_post_comment_word_num, "field 'tvCoachPostCommentWordNum'", TextView.class);
        target.ivCoachPostCommentPic1 = Utils.findRequiredViewAsType(
                source, R.id.iv_coach_post_comment_pic_1, "field 'ivCoachPostCommentPic1'", RoundedImageView.class);
        target.ivCoachPostCommentPicClose1 = Utils.findRequiredViewAsType(
                source, R.id.iv_coach_post_comment_pic_close_1, "field 'ivCoachPostCommentPicClose1'", ImageView.class);
        target.relCoachPostCommentPic1 = Utils.findRequiredViewAsType(
                source, R.id.rel_coach_post_comment_pic_1, "field 'relCoachPostCommentPic1'", RelativeLayout.class);
        target.ivCoachPostCommentPic2 = Utils.findRequiredViewAsType(
                source, R.id.iv_coach_post_comment_pic_2, "field 'ivCoachPostCommentPic2'", RoundedImageView.class);
        target.ivCoachPostCommentPicClose2 = Utils.findRequiredViewAsType(
                source, R.id.iv_coach_post_comment_pic_close_2, "field 'ivCoachPostCommentPicClose2'", ImageView.class);
        target.relCoachPostCommentPic2 = Utils.findRequiredViewAsType(
                source, R.id.rel_coach_post_comment_pic_2, "field 'relCoachPostCommentPic2'", RelativeLayout.class);
        target.ivCoachPostCommentPic3 = Utils.findRequiredViewAsType(
                source, R.id.iv_coach_post_comment_pic_3, "field 'ivCoachPostCommentPic3'", RoundedImageView.class);
        target.ivCoachPostCommentPicClose3 = Utils.findRequiredViewAsType(
                source, R.id.iv_coach_post_comment_pic_close_3, "field 'ivCoachPostCommentPicClose3'", ImageView.class);
        target.relCoachPostCommentPic3 = Utils.findRequiredViewAsType(
                source, R.id.rel_coach_post_comment_pic_3, "field 'relCoachPostCommentPic3'", RelativeLayout.class);
        target.ivCoachPostCommentPic4 = Utils.findRequiredViewAsType(
                source, R.id.iv_coach_post_comment_pic_4, "field 'ivCoachPostCommentPic4'", RoundedImageView.class);
        target.ivCoachPostCommentPicClose4 = Utils.findRequiredViewAsType(
                source, R.id.iv_coach_post_comment_pic_close_4, "field 'ivCoachPostCommentPicClose4'", ImageView.class);
        target.relCoachPostCommentPic4 = Utils.findRequiredViewAsType(
                source, R.id.rel_coach_post_comment_pic_4, "field 'relCoachPostCommentPic4'", RelativeLayout.class);
        target.tvCoachPostCommentSubmit = Utils.findRequiredViewAsType(
                source, R.id.tv_coach_post_comment_submit, "field 'tvCoachPostCommentSubmit'", TextView.class);
    }

    /**
     * Once this runs, the view fields read as null, which is the case the null check in the
     * activity's onDestroy allows for.
     */
    @Override
    public void unbind() {
        CoachPostCommentActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is cleared before the fields, so the nulling below works on the
        // local copy.
        this.target = null;

        // All fifteen fields set by the constructor are nulled here, in the same order.
        target.etCoachPostCommentContent = null;
        target.tvCoachPostCommentWordNum = null;
        target.ivCoachPostCommentPic1 = null;
        target.ivCoachPostCommentPicClose1 = null;
        target.relCoachPostCommentPic1 = null;
        target.ivCoachPostCommentPic2 = null;
        target.ivCoachPostCommentPicClose2 = null;
        target.relCoachPostCommentPic2 = null;
        target.ivCoachPostCommentPic3 = null;
        target.ivCoachPostCommentPicClose3 = null;
        target.relCoachPostCommentPic3 = null;
        target.ivCoachPostCommentPic4 = null;
        target.ivCoachPostCommentPicClose4 = null;
        target.relCoachPostCommentPic4 = null;
        target.tvCoachPostCommentSubmit = null;
    }
}
