/*
 * Counts down the verification-code wait off the UI thread. doInBackground sets the activity's
 * countdown to 60 and lowers it once per second, publishing each value. onProgressUpdate then
 * forwards each value as a Message to the activity's handler.
 */
package app.personalcenter.listeners;

import android.os.AsyncTask;
import android.os.Message;

import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

public class VerificationCodeCountdownTask extends AsyncTask<String, Integer, String> {
    public final ApplyForAgentActivity activity;

    public VerificationCodeCountdownTask(ApplyForAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public String doInBackground(String... params) {
        ApplyForAgentActivity.setCountdown(activity, 60);
        // The counter lives on the activity, so any other code that changes it alters this loop.
        // The first published value is 59 and the last is 0, about 60 seconds later.
        while (ApplyForAgentActivity.getCountdown(activity) > 0) {
            try {
                ApplyForAgentActivity.decrementCountdown(activity);
                publishProgress(ApplyForAgentActivity.getCountdown(activity));
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        // This runs on the UI thread. Message.obtain takes a message from the pool, and obj
        // carries the boxed Integer that the handler casts back.
        Message msg = Message.obtain();
        msg.obj = values[0];
        activity.mHandler.sendMessage(msg);
        super.onProgressUpdate(values);
    }
}
