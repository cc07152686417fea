/*
 * Runs a 60-second countdown off the main thread using a counter kept on the activity. Each tick
 * is sent to the activity's handler, which updates the resend button.
 */
package app.personalcenter.listeners;

import android.os.AsyncTask;
import android.os.Message;

import com.landeria.ccs.ui.personalcenter.ForgetPasswordActivity;

public class ForgetPasswordCountdownTask extends AsyncTask {

  private final ForgetPasswordActivity forgetPasswordActivity;

  public ForgetPasswordCountdownTask(final ForgetPasswordActivity forgetPasswordActivity) {
    this.forgetPasswordActivity = forgetPasswordActivity;
  }

  @Override
  protected Object doInBackground(final Object[] objects) {
    // The counter is reset on each run, so starting a new task begins again from 60.
    ForgetPasswordActivity.setNum(forgetPasswordActivity, 60);
    while (ForgetPasswordActivity.getNum(forgetPasswordActivity) > 0) {
      try {
        // Decrementing before publishing means the values shown run from 59 down to 0, one per
        // second.
        ForgetPasswordActivity.decrementNum(forgetPasswordActivity);
        publishProgress(new Integer[]{ForgetPasswordActivity.getNum(forgetPasswordActivity)});
        Thread.sleep(1000L);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  @Override
  protected void onProgressUpdate(final Object[] objects) {
    // onProgressUpdate runs on the main thread; the value is posted to mHandler rather than
    // applied to the view here.
    Message hintMessage = Message.obtain();
    hintMessage.obj = objects[0];
    forgetPasswordActivity.mHandler.sendMessage(hintMessage);
    super.onProgressUpdate(objects);
  }

  @Override
  protected void onPostExecute(final Object s) {
    super.onPostExecute(s);
  }
}
