/*
 * Wraps a request in a loading dialog. The dialog is created once per callback, and only when an
 * activity is given. It is shown in onStart and dismissed in onFinish.
 */
package d.app.core.request.callback;

import android.app.Activity;

import com.landeria.ccs.widget.TipDialog;

import com.lzy.okgo.request.base.Request;

public abstract class LoadingCallback<T> extends SuccessCallback<T> {

  public TipDialog loadingDialog;

  public LoadingCallback(Activity activity) {
    if (activity != null) {
      loadingDialog = new TipDialog.LoadingBuilder(activity).create(false);
    }
  }

  @Override
  public void onStart(Request<T, ? extends Request> request) {
    // The isShowing checks keep a repeated start or finish from showing or dismissing the dialog
    // twice.
    if (loadingDialog != null && !loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @Override
  public void onFinish() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

}
