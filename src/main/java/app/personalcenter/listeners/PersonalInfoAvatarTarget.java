package app.personalcenter.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.landeria.ccs.ui.personalcenter.PersonalInfoFragment;

import d.c.a.g.a.c_2;
import d.c.a.g.b.b_2;
import app.ui2.ImageUtils;

/**
 * Turns the loaded avatar bitmap into a prefixed base64 string and stores that string on the
 * fragment.
 */
public class PersonalInfoAvatarTarget extends c_2<Bitmap> {

  private final PersonalInfoFragment fragment;

  public PersonalInfoAvatarTarget(final PersonalInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(final Bitmap bitmap, final b_2<? super Bitmap> transition) {
    // Uses the same '!'-ended prefix as the feedback images.
    StringBuilder stringBuilder =new StringBuilder("data:image/jpeg;base64!");
    stringBuilder.append(ImageUtils.encodeToBase64(bitmap));
    PersonalInfoFragment.setAvatarBase64(fragment, stringBuilder.toString());
  }

  @Override
  public void c(final Drawable placeholder) {

  }
}
