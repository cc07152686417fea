/*
 * Shows a success toast when the clear-cache row in settings is clicked.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.SettingFragment;

public class SettingClearCacheClickListener implements android.view.View.OnClickListener {

  private final SettingFragment fragment;

  public SettingClearCacheClickListener(final SettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View view) {
    // No cache work happens in this listener; the toast is its only effect.
    fragment.showToast("清除成功");

  }
}
