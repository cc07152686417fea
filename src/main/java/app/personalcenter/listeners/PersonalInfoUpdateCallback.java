/*
 * Handles the server's reply to a profile update. A code of 200 hands the reply to the fragment to
 * apply; any other code shows the server's message.
 */
package app.personalcenter.listeners;

import android.app.Activity;

import com.landeria.ccs.data.model.UpdateMsgBean;
import com.landeria.ccs.ui.personalcenter.PersonalInfoFragment;

import d.app.core.request.callback.LoadingCallback;

public class PersonalInfoUpdateCallback extends LoadingCallback<UpdateMsgBean> {

  private final PersonalInfoFragment fragment;

  public PersonalInfoUpdateCallback(final PersonalInfoFragment fragment, final Activity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(final UpdateMsgBean updateMsgBean) {
    if (updateMsgBean.getCode() == 200) {
      // The whole reply is passed, so the fragment reads the fields it needs from it.
      PersonalInfoFragment.applyUpdate(fragment, updateMsgBean);
    }
    else {
      fragment.showToast(updateMsgBean.getMsg());
    }
  }
}
