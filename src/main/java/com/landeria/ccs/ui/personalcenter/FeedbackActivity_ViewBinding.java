/*
 * Binds the feedback screen's sixteen views into the activity's public fields by resource id and
 * clears them again on unbind. Each of the four picture slots needs three views: the
 * RelativeLayout container, the picture ImageView and the close ImageView, which the activity
 * later groups into picViews rows. The text field, word counter, phone field and submit button
 * complete the set. After unbind those fields are null, which is why the activity checks for null
 * before using them in onDestroy.
 */
package com.landeria.ccs.ui.personalcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.landeria.ccs.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which also marks the binding as cleared.
   */
  public FeedbackActivity target;

  /**
   * picViews stores the references these fields hold at the moment initTitleBar runs, so binding
   * has to happen first for its rows to contain views rather than nulls.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout mismatch fails at bind time instead of later.
    target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etFeedbackContent'", EditText.class);
    target.tvFeedbackWordNum = Utils.findRequiredViewAsType(source, R.id.tv_feedback_word_num, "field 'tvFeedbackWordNum'", TextView.class);
    target.ivFeedbackPic1 = Utils.findRequiredViewAsType(source, R.id.iv_feedback_pic_1, "field 'ivFeedbackPic1'", ImageView.class);
    target.ivFeedbackPicClose1 = Utils.findRequiredViewAsType(source, R.id.iv_feedback_pic_close_1, "field 'ivFeedbackPicClose1'", ImageView.class);
    target.relFeedbackPic1 = Utils.findRequiredViewAsType(source, R.id.rel_feedback_pic_1, "field 'relFeedbackPic1'", RelativeLayout.class);
    target.ivFeedbackPic2 = Utils.findRequiredViewAsType(source, R.id.iv_feedback_pic_2, "field 'ivFeedbackPic2'", ImageView.class);
    target.ivFeedbackPicClose2 = Utils.findRequiredViewAsType(source, R.id.iv_feedback_pic_close_2, "field 'ivFeedbackPicClose2'", ImageView.class);
    target.relFeedbackPic2 = Utils.findRequiredViewAsType(source, R.id.rel_feedback_pic_2, "field 'relFeedbackPic2'", RelativeLayout.class);
    target.ivFeedbackPic3 = Utils.findRequiredViewAsType(source, R.id.iv_feedback_pic_3, "field 'ivFeedbackPic3'", ImageView.class);
    target.ivFeedbackPicClose3 = Utils.findRequiredViewAsType(source, R.id.iv_feedback_pic_close_3, "field 'ivFeedbackPicClose3'", ImageView.class);
    target.relFeedbackPic3 = Utils.findRequiredViewAsType(source, R.id.rel_feedback_pic_3, "field 'relFeedbackPic3'", RelativeLayout.class);
    target.ivFeedbackPic4 = Utils.findRequiredViewAsType(source, R.id.iv_feedback_pic_4, "field 'ivFeedbackPic4'", ImageView.class);
    target.ivFeedbackPicClose4 = Utils.findRequiredViewAsType(source, R.id.iv_feedback_pic_close_4, "field 'ivFeedbackPicClose4'", ImageView.class);
    target.relFeedbackPic4 = Utils.findRequiredViewAsType(source, R.id.rel_feedback_pic_4, "field 'relFeedbackPic4'", RelativeLayout.class);
    target.etFeedbackTel = Utils.findRequiredViewAsType(source, R.id.et_feedback_tel, "field 'etFeedbackTel'", EditText.class);
    target.tvFeedbackSubmit = Utils.findRequiredViewAsType(source, R.id.tv_feedback_submit, "field 'tvFeedbackSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are cleared; the picViews array built from them still holds its
    // own references.
    target.etFeedbackContent = null;
    target.tvFeedbackWordNum = null;
    target.ivFeedbackPic1 = null;
    target.ivFeedbackPicClose1 = null;
    target.relFeedbackPic1 = null;
    target.ivFeedbackPic2 = null;
    target.ivFeedbackPicClose2 = null;
    target.relFeedbackPic2 = null;
    target.ivFeedbackPic3 = null;
    target.ivFeedbackPicClose3 = null;
    target.relFeedbackPic3 = null;
    target.ivFeedbackPic4 = null;
    target.ivFeedbackPicClose4 = null;
    target.relFeedbackPic4 = null;
    target.etFeedbackTel = null;
    target.tvFeedbackSubmit = null;
  }
}
