package app.personalcenter.listeners;

import com.landeria.ccs.ui.personalcenter.PersonalInfoFragment;

import app.album.a_2;
import app.album.f_2;
import app.ui2.Logger;

import java.util.ArrayList;

public class PersonalInfoPickResultListener implements a_2<ArrayList<f_2>> {

  private final PersonalInfoPermissionListener permissionListener;

  public PersonalInfoPickResultListener(final PersonalInfoPermissionListener permissionListener) {
    this.permissionListener = permissionListener;
  }

  @Override
  public void j(final ArrayList<f_2> result) {
    try {
      // Every picked item is added. The refresh runs only if all adds succeed, because any failure
      // skips straight to the log.
      for (f_2 tmp : result) {
        PersonalInfoFragment.addPickedFile(permissionListener.fragment, tmp);
      }
      PersonalInfoFragment.refreshPickedViews(permissionListener.fragment);
    } catch (Exception err) {
      Logger.logException(err);
    }
  }
}
