/*
 * Reacts to the feedback screen's permission request. A denial shows a toast and, when the system
 * will no longer ask, a dialog that leads to the app's settings screen. A grant for request code
 * 101 opens a single-choice album picker that also offers the camera. The picker's result goes to
 * FeedbackPickResultListener and a cancel goes to FeedbackPickCancelListener.
 */
package app.personalcenter.listeners;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.yanzhenjie.album.api.ImageSingleWrapper;
import com.yanzhenjie.album.api.choice.ImageChoice;

import com.landeria.ccs.ui.personalcenter.FeedbackActivity;

import d.app.core.listener.ResultListener;
import app.util.AppUtils;

import java.util.List;

public class FeedbackPermissionListener implements ResultListener {

  /**
   * Package-visible so that the pick result and cancel listeners can reach the activity through
   * this listener.
   */
  final FeedbackActivity feedbackActivity;

  public FeedbackPermissionListener(final FeedbackActivity feedbackActivity) {
    this.feedbackActivity = feedbackActivity;
  }

  @Override
  public void onPermissionDenied(final int requestCode,
    final List<String> deniedPermissions,
    final boolean neverAskAgain) {
    // The flag is toasted on every failure. The dialog pointing to settings appears only when
    // neverAskAgain is true.
    feedbackActivity.showToast("请求权限失败 neverAskAgain:" + neverAskAgain);
    if (neverAskAgain) {
      AlertDialog.Builder builder = new AlertDialog.Builder(FeedbackActivity.getContext(feedbackActivity));
      builder.setMessage("权限请求弹窗已经无法打开, 请去设置里面开启权限");
      // The settings button opens the app's own settings page, where the permission can be granted
      // by hand.
      builder.setPositiveButton("去设置", (dialogInterface, which) -> {
          AppUtils.openAppSettings(FeedbackActivity.contextOf(feedbackActivity));
      });
      builder.setNegativeButton("取消", FeedbackDismissDialogListener.INSTANCE);
      builder.show();
    }
  }

  @Override
  public void onPermissionGranted(final int requestCode) {
    // Only requestCode 101 starts the picker; any other value is ignored.
    if (requestCode == 101) {
      Context context = FeedbackActivity.hostContext(feedbackActivity);
      // Single choice means each pick adds at most one image; FeedbackPickResultListener takes
      // only the first file.
      ImageSingleWrapper pickerInstance = new ImageChoice(context).singleChoice();
      pickerInstance.camera(true);
      pickerInstance.columnCount(3);
      // The result callback is wrapped in AlbumPickAction before it reaches the picker, while the
      // cancel callback is passed as a method reference.
      pickerInstance.onResult(new AlbumPickAction(new FeedbackPickResultListener(this)));
      pickerInstance.onCancel(new FeedbackPickCancelListener(this)::onResult);
      pickerInstance.start();
    }
  }
}
