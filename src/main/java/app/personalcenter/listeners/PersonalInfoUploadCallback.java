/*
 * Handles the reply to the avatar image upload. A code of 200 stores the returned image value and
 * then submits the avatar; otherwise, or on a request error, a toast is shown.
 */
package app.personalcenter.listeners;

import android.app.Activity;

import com.landeria.ccs.data.model.UploadFileBean;
import com.landeria.ccs.ui.personalcenter.PersonalInfoFragment;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.OkLogger;
import d.app.core.request.callback.LoadingCallback;

public class PersonalInfoUploadCallback extends LoadingCallback<UploadFileBean> {

  private final PersonalInfoFragment fragment;

  public PersonalInfoUploadCallback(final PersonalInfoFragment fragment, final Activity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(final UploadFileBean uploadFileBean) {
    if (uploadFileBean.getCode() == 200) {
      // The returned value is saved before getAvatarPath is read for the submit call on the next
      // line.
      PersonalInfoFragment.saveAvatarUrl(fragment, uploadFileBean.getImg());
      PersonalInfoFragment.submitAvatar(fragment, PersonalInfoFragment.getAvatarPath(fragment));
    }
    else {
      fragment.showToast("上传失败");
    }
  }

  @Override
  public void onError(final Response<UploadFileBean> response) {
    OkLogger.printStackTrace(response.getException());
    fragment.showToast("上传出错");
  }
}
