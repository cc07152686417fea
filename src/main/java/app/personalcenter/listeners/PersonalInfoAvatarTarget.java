/*
 * Glide target for the new profile picture: each loaded bitmap starts one upload through the
 * fragment.
 */
package app.personalcenter.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.landeria.ccs.ui.personalcenter.PersonalInfoFragment;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.ui2.ImageUtils;

/**
 * Turns the loaded avatar bitmap into a prefixed base64 string and uploads that string through the
 * fragment.
 */
public class PersonalInfoAvatarTarget extends CustomTarget<Bitmap> {

  private final PersonalInfoFragment fragment;

  public PersonalInfoAvatarTarget(final PersonalInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResourceReady(final Bitmap bitmap, final Transition<? super Bitmap> transition) {
    // The prefix matches the one FeedbackImageTarget puts in front of feedback images.
    StringBuilder stringBuilder =new StringBuilder("data:image/jpeg;base64!");
    stringBuilder.append(ImageUtils.encodeToBase64(bitmap));
    PersonalInfoFragment.uploadAvatar(fragment, stringBuilder.toString());
  }

  /**
   * Nothing to release, because the bitmap is encoded once and not kept.
   */
  @Override
  public void onLoadCleared(final Drawable placeholder) {

  }
}
