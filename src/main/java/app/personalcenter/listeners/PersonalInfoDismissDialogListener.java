/*
 * Shared dialog button handler that closes its dialog; the profile screen's permission dialog uses
 * it as the cancel button.
 */
package app.personalcenter.listeners;

import android.content.DialogInterface;

public final class PersonalInfoDismissDialogListener implements DialogInterface.OnClickListener {

  /**
   * One stateless instance is shared by every dialog that uses it.
   */
  public static final PersonalInfoDismissDialogListener INSTANCE = new PersonalInfoDismissDialogListener();

  private PersonalInfoDismissDialogListener() {

  }

  @Override
  public final void onClick(final DialogInterface dialogInterface, final int which) {
    dialogInterface.dismiss();
  }
}
