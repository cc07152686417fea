/*
 * Shared dialog button handler that closes the dialog it belongs to, whichever button was pressed.
 */
package app.personalcenter.listeners;

import android.content.DialogInterface;

public final class FeedbackDismissDialogListener implements DialogInterface.OnClickListener {

  /**
   * One stateless instance is enough; the feedback permission dialog uses it as its cancel button.
   */
  public static final FeedbackDismissDialogListener INSTANCE = new FeedbackDismissDialogListener();

  private FeedbackDismissDialogListener() {

  }

  @Override
  public final void onClick(final DialogInterface dialogInterface, final int which) {
    dialogInterface.dismiss();
  }
}
