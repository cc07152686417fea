/*
 * Applies countdown ticks to the verification-code button on the UI thread. Each message carries
 * the remaining seconds in obj, in the form VerificationCodeCountdownTask sends.
 */
package app.personalcenter.listeners;

import android.os.Handler;
import android.os.Message;

import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

public class CountdownHandler extends Handler {
    public final ApplyForAgentActivity activity;

    public CountdownHandler(ApplyForAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // obj must hold a boxed Integer; any other type fails the cast.
        int countdown = (int) msg.obj;
        // Values 1 to 60 disable the button and show the seconds left. 0 or any out-of-range
        // value, such as the final tick of 0, makes the button clickable again and replaces its
        // text.
        if (countdown > 0 && countdown <= 60) {
            activity.tvApplyForAgentVerificationCodeGet.setClickable(false);
            activity.tvApplyForAgentVerificationCodeGet.setText(countdown + "\u79d2\u540e\u518d\u6b21\u53d1\u9001");
        } else {
            activity.tvApplyForAgentVerificationCodeGet.setClickable(true);
            activity.tvApplyForAgentVerificationCodeGet.setText("");
        }
    }
}
