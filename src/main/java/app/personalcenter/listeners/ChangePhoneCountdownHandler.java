/*
 * Renders the resend countdown on the get-code view. Each message carries the seconds left; from 1
 * to 60 the view is made unclickable and shows the count, and any other value makes it clickable
 * again and clears its text.
 */
package app.personalcenter.listeners;

import android.os.Handler;
import android.os.Message;

import com.landeria.ccs.ui.personalcenter.ChangePhoneActivity;

public class ChangePhoneCountdownHandler extends Handler {
    public final ChangePhoneActivity activity;

    public ChangePhoneCountdownHandler(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must hold an Integer, as ChangePhoneCountdownTask posts; any other object fails
        // this cast.
        int countdown = (int) msg.obj;
        if (60 >= countdown && countdown > 0) {
            activity.tvChangePhoneVerificationCodeGet.setClickable(false);
            activity.tvChangePhoneVerificationCodeGet.setText(countdown + "\u79d2\u540e\u518d\u6b21\u53d1\u9001");
        } else {
            activity.tvChangePhoneVerificationCodeGet.setClickable(true);
            activity.tvChangePhoneVerificationCodeGet.setText("");
        }
    }
}
