/*
 * Glide target that turns one loaded feedback image into a prefixed base64 string and stores it in
 * its own slot of a shared list. When the list no longer holds null, every slot is filled, and the
 * joined list is uploaded.
 */
package app.personalcenter.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.landeria.ccs.ui.personalcenter.FeedbackActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.ui2.ImageUtils;

import java.util.List;

public class FeedbackImageTarget extends CustomTarget<Bitmap> {

  private final FeedbackActivity feedbackActivity;

  /**
   * Shared with the other targets of the same batch; a slot still holding null means that image
   * has not finished loading.
   */
  private final List imageList;

  private final int imageIndex;

  public FeedbackImageTarget(final FeedbackActivity feedbackActivity,
    final List imageList,
    final int imageIndex) {
    this.feedbackActivity = feedbackActivity;
    this.imageList = imageList;
    this.imageIndex = imageIndex;
  }

  @Override
  public void onResourceReady(final Bitmap bitmap, final Transition<? super Bitmap> transition) {
    StringBuilder stringBuilder = new StringBuilder("data:image/jpeg;base64!");
    stringBuilder.append(ImageUtils.encodeToBase64(bitmap));
    // Example: with three images, finishing 0 and 2 gives [a, null, c] and no upload; finishing 1
    // then uploads "a,b,c".
    imageList.set(imageIndex, stringBuilder.toString());
    // Uploads once every selected image has been encoded, whichever finishes last, in selection order.
    if (!imageList.contains(null)) {
      FeedbackActivity.uploadFile(feedbackActivity, TextUtils.join(",", imageList));
    }
  }

  /**
   * Nothing to release, because the bitmap is not kept after encoding.
   */
  @Override
  public void onLoadCleared(final Drawable placeholder) {

  }
}
