/*
 * Receives the profile picker's result, adds each picked file to the fragment and then redraws the
 * picked views.
 */
package app.personalcenter.listeners;

import com.landeria.ccs.ui.personalcenter.PersonalInfoFragment;

import app.album.ResultCallback;
import app.album.AlbumFile;
import app.ui2.Logger;

import java.util.ArrayList;

public class PersonalInfoPickResultListener implements ResultCallback<ArrayList<AlbumFile>> {

  private final PersonalInfoPermissionListener permissionListener;

  public PersonalInfoPickResultListener(final PersonalInfoPermissionListener permissionListener) {
    this.permissionListener = permissionListener;
  }

  @Override
  public void onResult(final ArrayList<AlbumFile> result) {
    try {
      // An empty result adds nothing, and the views are still refreshed.
      for (AlbumFile file : result) {
        PersonalInfoFragment.addPickedFile(permissionListener.fragment, file);
      }
      PersonalInfoFragment.refreshPickedViews(permissionListener.fragment);
    } catch (Exception err) {
      Logger.logException(err);
    }
  }
}
