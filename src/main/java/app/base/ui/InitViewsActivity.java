/*
 * Base activity that makes the status bar transparent and then picks a status bar style. Below API
 * M on non-MIUI devices where Build has no hasSmartBar method, it skips dark mode. In that case it
 * tints the status bar placeholder with the title bar colour when the title background counts as
 * dark. Every other device gets dark status bar mode.
 */
package app.base.ui;

import android.os.Build;

import com.landeria.ccs.R;

import java.lang.reflect.Method;

import app.ui2.StatusBarHelper;
import app.util.AppUtils;

public abstract class InitViewsActivity extends BaseActivity {

	@Override
	public void initViews() {
		StatusBarHelper statusBarHelper = new StatusBarHelper(this);
		statusBarHelper.setTransparentStatusBar();

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !AppUtils.isMiui()) {
			boolean hasSmartBar = false;
			// Only whether the method exists matters; a lookup failure is caught and leaves
			// hasSmartBar false.
			try {
				// 通过反射检测是否存在Build.hasSmartBar()
				Method method = Build.class.getMethod("hasSmartBar");
				if (method != null) {
					hasSmartBar = true;
				}
			} catch (Exception e) {
			}
			if (!hasSmartBar) {
                /*
                 * 根据标题栏背景颜色决定状态栏区域是否着色
                 */
				if (statusBarHelper.contentLayout != null && statusBarHelper.backgroundDrawable != null
						&& statusBarHelper.statusBarView != null) {
					if (AppUtils.isColorDark(statusBarHelper.backgroundDrawable.getColor(), 130)) {
						// 为状态栏区域设置背景色
						statusBarHelper.statusBarView.setBackgroundColor(statusBarHelper.mActivity.getResources().getColor(R.color.col_title_bar));
					}
				}
				return;
			}
		}
		statusBarHelper.setStatusBarDarkMode(true);
	}

}
