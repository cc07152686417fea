/*
 * Runs when the profile picture picker is cancelled. It only shows a cancel toast and leaves the
 * picked files and views unchanged.
 */
package app.personalcenter.listeners;

import app.album.ResultCallback;

public class PersonalInfoPickCancelListener implements ResultCallback<String> {

  private final PersonalInfoPermissionListener permissionListener;

  public PersonalInfoPickCancelListener(final PersonalInfoPermissionListener permissionListener) {
    this.permissionListener = permissionListener;
  }

  @Override
  public void onResult(final String s) {
    permissionListener.fragment.showToast("取消");

  }
}
