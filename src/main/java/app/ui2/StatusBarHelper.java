/*
 * Makes the status bar transparent and turns its icons dark by trying, in order, MIUI window extra
 * flags, Flyme layout fields and the Android 6.0 light-status-bar flag. Callers set statusBarView,
 * contentLayout and backgroundDrawable, then call adjustStatusBar. That method sizes the spacer
 * view to the status bar height. On pre-6.0 non-MIUI devices without a smart bar, it only
 * recolours the spacer instead of darkening icons.
 */
package app.ui2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.AppUtils;

import com.landeria.ccs.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarHelper {

    /**
     * A spacer that receives the status bar height; when null, sizing is skipped.
     */
    public View statusBarView;

    public LinearLayout contentLayout;

    /**
     * Its colour, tested by AppUtils.isColorDark with threshold 130, decides whether the spacer
     * takes the title bar colour.
     */
    public ColorDrawable backgroundDrawable;

    public Activity mActivity;

    /**
     * @param activity 需要设置的activity
     */
    public StatusBarHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * 设置状态栏图标为深色和魅族特定的文字风格
     *
     * @param darkmode 是否把状态栏字体及图标颜色设置为深色
     */
    public final void setStatusBarDarkMode(boolean darkmode) {
        // 小米MIUI
        try {
            // A failure, such as the class being absent outside MIUI, is ignored so the next
            // approach still runs.
            Window window = mActivity.getWindow();
            Class clazz = mActivity.getWindow().getClass();
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // This reads a static field, so the object passed to getInt is ignored.
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
            //只需要状态栏字体颜色改变
            if (darkmode) {
                // The arguments are value and mask: setting the flag inside its mask turns dark
                // icons on, and passing 0 clears it.
                setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                setExtraFlags.invoke(window, 0, darkModeFlag);
            }
        } catch (Exception e) {

        }

        // 魅族FlymeUI
        try {
            // As with MIUI, a missing field or access error is ignored.
            Window window = mActivity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (darkmode) {
                // Only the dark-icon bit changes; the other Flyme flags are kept.
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Changes made to the copied attributes take effect only once they are set back on the
            // window.
            window.setAttributes(lp);
        } catch (Exception e) {

        }

        // Android6.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && darkmode) {
            // Runs only when darkmode is true. It replaces all system UI flags, keeping
            // LAYOUT_FULLSCREEN but dropping the LAYOUT_STABLE set by setTransparentStatusBar.
            int systemUiFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            mActivity.getWindow().getDecorView().setSystemUiVisibility(systemUiFlags);
        }
    }

    /**
     * 设置透明状态栏
     */
    public final void setTransparentStatusBar() {
        // On 5.0 and later, content is laid out under a transparent status bar; on 4.4 the
        // translucent status flag is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = mActivity.getWindow();
            // setStatusBarColor needs FLAG_TRANSLUCENT_STATUS cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set; otherwise the colour is not drawn.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(flags);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = mActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 调整状态栏
     */
    public void adjustStatusBar() {
        setTransparentStatusBar();

        //补齐状态栏高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Content now draws under the status bar, so the spacer takes its height to keep
            // content below it.
            if (statusBarView != null) {
                ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
                layoutParams.height = ScreenUtils.getStatusBarHeight(mActivity);
                statusBarView.setLayoutParams(layoutParams);
            }
        }

        //6.0以下且非MIUI时，没有SmartBar则只调整状态栏背景色
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !AppUtils.isMiui()) {
            boolean hasSmartBar = false;
            try {
                // getMethod either returns the method or throws, so hasSmartBar is true exactly
                // when Build declares such a method; it is never invoked.
                Method method = Build.class.getMethod("hasSmartBar");
                if (method == null) {
                    hasSmartBar = false;
                } else {
                    hasSmartBar = true;
                }
            } catch (Exception e) {
            }

            if (!hasSmartBar) {
                if (contentLayout == null || backgroundDrawable == null || statusBarView == null)
                    return;

                // Example: a dark background gives the spacer the title bar colour; a light one
                // leaves the spacer unchanged, and icons are not darkened here either.
                boolean isDark = AppUtils.isColorDark(backgroundDrawable.getColor(), 130);

                if (isDark) {
                    statusBarView.setBackgroundColor(mActivity.getResources().getColor(R.color.col_title_bar));
                }
                return;
            }
        }

        // Reached on 6.0 and later, on MIUI, or when a smart bar method exists.
        setStatusBarDarkMode(true);
    }
}
