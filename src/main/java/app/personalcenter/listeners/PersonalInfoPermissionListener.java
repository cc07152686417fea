package app.personalcenter.listeners;

import android.content.Context;

import androidx.appcompat.app.AlertController;

import b.b.a.l_2;

import com.landeria.ccs.ui.personalcenter.PersonalInfoFragment;

import d.app.core.listener.ResultListener;
import d.n.a.a.d_2;

import java.util.List;

/**
 * Permission result handler for the personal info fragment. The field is package-visible so the
 * pick listeners can reach the fragment.
 */
public class PersonalInfoPermissionListener implements ResultListener {

  final PersonalInfoFragment fragment;

  public PersonalInfoPermissionListener(final PersonalInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemsLoaded(final int endCount,
    final List<String> actEndCount,
    final boolean canLoad) {
    // The flag is toasted on every failure. The dialog pointing to settings appears only when
    // canLoad is true.
    fragment.showToast("请求权限失败 neverAskAgain:" + canLoad);
    if (canLoad) {
      l_2.a_2 builder = new l_2.a_2(PersonalInfoFragment.getDialogContext(fragment));
      AlertController.a_2 params = builder.P;
      params.gH = "权限请求弹窗已经无法打开, 请去设置里面开启权限";
      params.hH = "去设置";
      // Clicking this choice passes the fragment's settings context on. The '取消' choice only
      // dismisses the dialog.
      params.jH = (dialogInterface, which) -> {
          d.n.a.e.a_2.fa(PersonalInfoFragment.getSettingsContext(fragment));
      };
      params.kH = "取消";
      params.mH = PersonalInfoDismissDialogListener.INSTANCE;
      builder.show();
    }
  }

  @Override
  public void onPageSelected(final int index) {
    // Only index 101 starts the picker; any other value is ignored.
    if (index == 101) {
      Context context = PersonalInfoFragment.getPickerContext(fragment);
      d_2 pickerInstance = (d_2) new d.n.a.a.a.b_2(context).Ln();
      pickerInstance.Cc = true;
      pickerInstance.Bc = 3;
      pickerInstance.rX = new PersonalInfoPickResultListener(this);
      pickerInstance.mCancel = new PersonalInfoPickCancelListener(this);
      pickerInstance.start();
    }
  }
}
