package app.personalcenter.listeners;

import app.album.a_2;

/**
 * When the picker is cancelled, only a toast is shown; no views are refreshed.
 */
public class PersonalInfoPickCancelListener implements a_2<String> {

  private final PersonalInfoPermissionListener permissionListener;

  public PersonalInfoPickCancelListener(final PersonalInfoPermissionListener permissionListener) {
    this.permissionListener = permissionListener;
  }

  @Override
  public void j(final String s) {
    permissionListener.fragment.showToast("取消");

  }
}
