/*
 * Runs on the main thread and turns countdown values from ForgetPasswordCountdownTask into the
 * state of the button that sends a verification code.
 */
package app.personalcenter.listeners;

import android.os.Handler;
import android.os.Message;

import com.landeria.ccs.ui.personalcenter.ForgetPasswordActivity;

public class ForgetPasswordCountdownHandler extends Handler {

  private final ForgetPasswordActivity forgetPasswordActivity;

  public ForgetPasswordCountdownHandler(final ForgetPasswordActivity forgetPasswordActivity) {
    this.forgetPasswordActivity = forgetPasswordActivity;
  }

  @Override
  public void handleMessage(final Message msg) {
    super.handleMessage(msg);
    // msg.obj must be a boxed Integer, because the unboxing cast fails for anything else.
    int countDown = (int)msg.obj;
    // Example: 59 shows "59秒后再次发送" and keeps the button disabled; 0 re-enables it with "再次发送".
    if (countDown > 60 || countDown <= 0) {
      forgetPasswordActivity.tvForgetPasswordVerificationCodeGet.setClickable(true);
      forgetPasswordActivity.tvForgetPasswordVerificationCodeGet.setText("再次发送");
    }
    else {
      StringBuilder stringBuilder =new StringBuilder(Integer.toString(countDown));
      stringBuilder.append("秒后再次发送");
      // 发送验证码按钮
      forgetPasswordActivity.tvForgetPasswordVerificationCodeGet.setClickable(false);
      forgetPasswordActivity.tvForgetPasswordVerificationCodeGet.setText(stringBuilder.toString());
    }
  }
}
