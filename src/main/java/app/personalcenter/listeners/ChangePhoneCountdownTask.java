/*
 * Drives the resend countdown off the main thread. The background loop sets the activity's counter
 * to 60, then once a second decrements it and publishes the new value until it reaches 0. Each
 * published value is wrapped in a Message for the activity's mHandler, which updates the get-code
 * view.
 */
package app.personalcenter.listeners;

import android.os.AsyncTask;
import android.os.Message;

import com.landeria.ccs.ui.personalcenter.ChangePhoneActivity;

public class ChangePhoneCountdownTask extends AsyncTask<String, Integer, String> {
    public final ChangePhoneActivity activity;

    public ChangePhoneCountdownTask(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public String doInBackground(String... params) {
        ChangePhoneActivity.setCountdown(activity, 60);
        while (ChangePhoneActivity.getCountdown(activity) > 0) {
            try {
                // Decrementing before publishing means the first value shown is 59 and the last is
                // 0, which the handler treats as finished and re-enables the view.
                ChangePhoneActivity.decrementCountdown(activity);
                publishProgress(ChangePhoneActivity.getCountdown(activity));
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        Message msg = Message.obtain();
        msg.obj = values[0];
        activity.mHandler.sendMessage(msg);
        super.onProgressUpdate(values);
    }
}
