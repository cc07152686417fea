package d.app.core.request.callback;

import android.app.Activity;

import com.landeria.ccs.widget.TipDialog;

import d.g.a.k.a.f_2;

public abstract class LoadingCallback<T> extends SuccessCallback<T> {

  public TipDialog loadingDialog;

  public LoadingCallback(Activity activity) {
    if (activity != null) {
      loadingDialog = new TipDialog.LoadingBuilder(activity).create(false);
    }
  }

  @Override
  public void a(f_2<T, ? extends f_2> request) {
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
