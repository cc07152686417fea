/*
 * Signs the user out from settings. It switches the stored user back to guest state and announces
 * the sign-out as an event.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.ui.personalcenter.SettingFragment;

import app.ui.DataManager;
import app.util.AppUtils;

public class SettingSignOutClickListener implements android.view.View.OnClickListener {

  private final SettingFragment fragment;

  public SettingSignOutClickListener(final SettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View view) {
    // A user already in guest state only gets a toast, so no second sign-out event is posted.
    if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) {
      fragment.showToast("未登录");
    }
    else {
      // The state is switched before the event is posted, so any subscriber that reads the user
      // data already sees guest state.
      DataManager.Holder.INSTANCE.userDataBase.setTouristState();
      AppUtils.postEvent(new EventMessage.Builder().setCode(1).setFlag("sign_out").create());
      fragment.showToast("退出成功");
    }

  }
}
