/*
 * Converts dp to pixels and reads the screen width and the status bar height. dipToPx uses the
 * system density captured once at class load, while dpToPx reads the given context's density on
 * each call. The two can differ if the context's resources use another density.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 与屏幕尺寸相关的工具类
 */
public class ScreenUtils {

    private static final String TAG = ScreenUtils.class.getSimpleName();

    /** 屏幕密度，常量 */
    private static final float DENSITY;

    static {
        // 初始化 DENSITY
        DENSITY = Resources.getSystem()
                .getDisplayMetrics()
                .density;
    }

    /**
     * dip(或dp)转换为px
     *
     * @param dipValue 需要转换的dip值
     * @return dip值所转换成的px值
     */
    public static int dipToPx(int dipValue) {
        // Adding 0.5 before truncating rounds the result: at density 2.75, 10 dp gives 27.5 + 0.5,
        // which becomes 28.
        return (int) (dipValue * DENSITY + 0.5f);
    }


    /**
     * 获取系统屏幕的宽度
     *
     * @return 系统屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay()
                .getMetrics(outMetrics);
        // The width comes from the default display's metrics, read through the application
        // context.
        return outMetrics.widthPixels;
    }

    /**
     * 用反射，从 status_bar_height 这个Key的value拿到其对应的value，主动计算出状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        try {
            // Reads the resource id of the framework's internal status_bar_height dimension by
            // reflection. Any lookup failure returns 0, so callers should treat 0 as unknown.
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimen = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            int resId = Integer.parseInt(field.get(dimen)
                    .toString());
            // 按资源 id 取得状态栏高度的像素值
            return context.getResources()
                        .getDimensionPixelSize(resId);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return 0;
    }

    public static int dpToPx(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5);
    }
}
